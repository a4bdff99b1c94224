/*
 * The phone's stand-in for the start command (not part of the app): under Robolectric it opens the
 * manifest's launcher activity, grants the location permission as an install does, then plays a
 * script of taps, GPS fixes and waits, and prints what the screen and the notification show.
 * After each line it does what Android would: creates and starts the service the app asked to
 * start, destroys the one it asked to stop, and runs the main looper.
 *
 *   mvn -q test -Dtest=PhoneLauncher -Dscript=stubs/phone/example.script
 */
package com.fennono.odometerfree;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystem;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;

@RunWith(RobolectricTestRunner.class)
public class PhoneLauncher {
	private Application app;
	private LocationManager locationManager;
	private ActivityController<? extends Activity> activity;
	private ServiceController<? extends Service> service;
	private int startId;

	@Test
	@SuppressWarnings("unchecked")
	public void run() throws Exception {
		app = RuntimeEnvironment.getApplication();
		SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activity = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup();

		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty() || words[0].startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			try {
				if (!command(words)) {
					System.out.println("  unknown command: " + line.trim());
				}
			} catch (Exception e) {
				System.out.println("  cannot do that: " + e);
			}
			playAndroid();
		}
	}

	private boolean command(String[] words) throws Exception {
		switch (words[0]) {
		case "tap":
			View view = findView(words[1], words.length > 2 ? Integer.parseInt(words[2]) : -1);
			if (view == null) {
				System.out.println("  no view " + words[1] + " on the screen");
			} else {
				view.performClick();
			}
			return true;
		case "fix":
			Location location = new Location(LocationManager.GPS_PROVIDER);
			location.setLatitude(Double.parseDouble(words[1]));
			location.setLongitude(Double.parseDouble(words[2]));
			location.setAccuracy(Float.parseFloat(words[3]));
			location.setTime(ShadowSystem.currentTimeMillis());
			location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(locationManager).simulateLocation(location);
			return true;
		case "wait":
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
			return true;
		case "gps":
			if (!words[1].matches("on|off")) {
				return false;
			}
			shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, words[1].equals("on"));
			return true;
		case "notification":
			Notification notification = notification();
			if (notification == null) {
				System.out.println("  no notification");
				return true;
			}
			notification.contentIntent.send();
			Intent opened = shadowOf(app).getNextStartedActivity();
			// Only a SINGLE_TOP intent for the open activity's class reaches it, through
			// onNewIntent. Any other activity the notification asks for is not opened, where
			// Android would start it.
			if (opened.getComponent().getClassName().equals(activity.get().getClass().getName())
					&& (opened.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
				activity.newIntent(opened);
				System.out.println("  back on the main screen");
			}
			return true;
		case "screen":
			shadowOf((ListView) activity.get().findViewById(R.id.listView)).populateItems();
			print(activity.get().getWindow().getDecorView());
			notification = notification();
			System.out.println(notification == null ? "  notification: none"
					: "  notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
					+ notification.extras.getCharSequence(Notification.EXTRA_TEXT) + " | ticker "
					+ notification.tickerText);
			return true;
		default:
			return false;
		}
	}

	private View findView(String idName, int row) throws Exception {
		int id;
		try {
			id = R.id.class.getField(idName).getInt(null);
		} catch (NoSuchFieldException e) {
			return null;
		}
		View parent = activity.get().getWindow().getDecorView();
		if (row >= 0) {
			ListView list = (ListView) activity.get().findViewById(R.id.listView);
			shadowOf(list).populateItems();
			parent = list.getChildAt(row);
		}
		return parent == null ? null : parent.findViewById(id);
	}

	private Notification notification() {
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getNotification(BackgroundLocationService.notificationID);
	}

	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView) {
			String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
			System.out.println("  " + name + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Starts and stops the services the app asked for, as Android would, and runs the main looper. */
	@SuppressWarnings("unchecked")
	private void playAndroid() throws Exception {
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			// Once built, this one controller takes every start command, whatever service class
			// the intent names, where Android keeps a separate instance for each service.
			if (service == null) {
				service = Robolectric.buildService(
						(Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create();
			}
			service.withIntent(intent).startCommand(0, ++startId);
		}
		while ((intent = shadowOf(app).getNextStoppedService()) != null) {
			if (service != null) {
				service.destroy();
				service = null;
			}
		}
		// idle runs only work that is already due. The clock moves only on a wait line, where on a
		// phone time passes between steps.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
