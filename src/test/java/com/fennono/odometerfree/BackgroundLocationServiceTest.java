/*
 * Runs BackgroundLocationService under Robolectric with GPS on and the location permission
 * granted, and checks it from outside. The tests cover its foreground notification, the GPS
 * request it makes, which simulated fixes it rebroadcasts on "odometerLocationUpdate", its
 * teardown, how it reacts to GPS being switched off or missing, and its binder. The receiver
 * registered in setUp collects the broadcast fixes into broadcast. isBetterLocation is also called
 * directly to pin its rules down by example.
 */
package com.fennono.odometerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationServiceTest {
	private Application app;
	private LocationManager locationManager;
	/**
	 * Filled by the receiver from setUp, in delivery order.
	 */
	private final List<Location> broadcast = new ArrayList<Location>();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				broadcast.add((Location) intent.getParcelableExtra("Location"));
			}
		}, new IntentFilter("odometerLocationUpdate"));
	}

	/**
	 * Every fix sits at one point, so only time and accuracy differ; the elapsed-realtime clock is
	 * set in step with time (ms to ns), so either clock gives the same ages.
	 */
	static Location fix(long time, float accuracy) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(48.0);
		location.setLongitude(11.0);
		location.setTime(time);
		location.setAccuracy(accuracy);
		location.setElapsedRealtimeNanos(time * 1000000L);
		return location;
	}

	private Notification shownNotification() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(nm).getNotification(BackgroundLocationService.notificationID);
	}

	@Test
	public void tripRunsInForegroundAndBroadcastsAcceptedFixes() {
		ServiceController<BackgroundLocationService> controller =
				Robolectric.buildService(BackgroundLocationService.class).create().startCommand(0, 1);
		BackgroundLocationService service = controller.get();

		Notification notification = shadowOf(service).getLastForegroundNotification();
		assertEquals(BackgroundLocationService.notificationID, shadowOf(service).getLastForegroundNotificationId());
		assertEquals("Odometer", shadowOf(notification).getContentTitle().toString());
		assertEquals("Measuring your trip", shadowOf(notification).getContentText().toString());
		assertEquals("Odometer is starting", notification.tickerText.toString());
		assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
		assertEquals(ZSSOdometerMainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		// The service asks the GPS provider for a fix every 1000 ms.
		assertEquals(1000, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

		Location first = fix(10000, 10);
		Location third = fix(12000, 10);
		// The middle fix is 1 s newer than the first but has 250 m against 10 m accuracy (240 m
		// worse), so it must not be broadcast; the third is equally accurate and newer, so it must
		// be.
		for (Location location : new Location[] {first, fix(11000, 250), third}) {
			shadowOf(locationManager).simulateLocation(location);
		}
		// LocalBroadcastManager delivers through a main-thread handler, so the receiver sees
		// nothing until the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, broadcast.size());
		assertEquals(first.getTime(), broadcast.get(0).getTime());
		assertEquals(third.getTime(), broadcast.get(1).getTime());

		// Destroying must drop the GPS request, leave the foreground and cancel the notification.
		controller.destroy();
		assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
		assertTrue(shadowOf(service).isForegroundStopped());
		assertNull(shownNotification());
	}

	@Test
	public void isBetterLocationRules() {
		BackgroundLocationService service = Robolectric.buildService(BackgroundLocationService.class).create().get();
		Location current = fix(1000000, 30);
		// The current fix is at 1000 s with 30 m accuracy. A gap of 130 s either way decides by
		// time alone, so even a 5 m fix 130 s older loses. Within that gap, an older fix wins at
		// 10 m and loses at 40 m. A newer fix wins at 170 m worse but fails at 220 m worse, and
		// fails at 70 m worse when it comes from another provider.
		assertTrue("first fix", service.isBetterLocation(fix(0, 500), null));
		assertTrue("significantly newer", service.isBetterLocation(fix(1130000, 500), current));
		assertFalse("significantly older", service.isBetterLocation(fix(870000, 5), current));
		assertTrue("more accurate, older", service.isBetterLocation(fix(990000, 10), current));
		assertTrue("newer, not less accurate", service.isBetterLocation(fix(1001000, 30), current));
		assertTrue("newer, less accurate, same provider", service.isBetterLocation(fix(1001000, 200), current));
		assertFalse("newer but more than 200 m worse", service.isBetterLocation(fix(1001000, 250), current));
		Location network = fix(1001000, 100);
		network.setProvider(LocationManager.NETWORK_PROVIDER);
		assertFalse("newer, less accurate, other provider", service.isBetterLocation(network, current));
		assertFalse("older, less accurate", service.isBetterLocation(fix(999000, 40), current));
	}

	@Test
	public void losingGpsLeavesForegroundUntilRestartedAndConnectingWithoutGpsFails() {
		ServiceController<BackgroundLocationService> controller =
				Robolectric.buildService(BackgroundLocationService.class).create().startCommand(0, 1);
		// Switching GPS off reaches the service once the looper runs; it must then leave the
		// foreground and cancel its notification.
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(controller.get()).isForegroundStopped());
		assertNull(shownNotification());
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// A new start command with GPS back on must register exactly one GPS request.
		controller.startCommand(0, 2);
		assertEquals(1, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).size());
		controller.destroy();
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

		// Cleared so that the first "info" entry read below comes from this connection attempt.
		ShadowLog.clear();
		// With GPS off from the start, the connection fails without a resolution; the service logs
		// that at INFO and requests no updates.
		Robolectric.buildService(BackgroundLocationService.class).create().startCommand(0, 1);
		assertEquals(Log.INFO, ShadowLog.getLogsForTag("info").get(0).type);
		assertEquals("No resolution is available", ShadowLog.getLogsForTag("info").get(0).msg);
		assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
	}

	@Test
	public void boundClientGetsTheServiceAndAsksWhichServicesRun() {
		ServiceController<BackgroundLocationService> controller =
				Robolectric.buildService(BackgroundLocationService.class).create();
		BackgroundLocationService service = controller.get();
		// The binder hands bound clients the very service instance.
		BackgroundLocationService.LocalBinder binder =
				(BackgroundLocationService.LocalBinder) service.onBind(new Intent(app, BackgroundLocationService.class));
		assertSame(service, binder.getServerInstance());

		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = new ComponentName(app, BackgroundLocationService.class);
		// isServiceRunning must match by class name against the services ActivityManager lists,
		// here only this one.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
		assertTrue(service.isServiceRunning(BackgroundLocationService.class.getName()));
		assertFalse(service.isServiceRunning(ZSSOdometerMainActivity.class.getName()));
		// getTime yields a zero-padded year-month-day hour:minute:second string.
		assertTrue(service.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}
}
