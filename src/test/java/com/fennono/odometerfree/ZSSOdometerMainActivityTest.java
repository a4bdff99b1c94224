/*
 * Drives the main screen with Robolectric as a user would. trip() presses Start, builds
 * BackgroundLocationService from the intent the activity started, feeds it fixes with 30 s of
 * looper time after each, presses Stop and destroys the service. The tests then read the digits,
 * the buttons and the history rows the adapter lays out.
 */
package com.fennono.odometerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ZSSOdometerMainActivityTest {
	private Application app;
	private LocationManager locationManager;
	private ZSSOdometerMainActivity activity;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// AppManager is process-wide, so its edit flag is reset before the activity is built, and
		// each test starts out of edit mode.
		AppManager.getInstance().setListViewInEditing(false);
		activity = Robolectric.buildActivity(ZSSOdometerMainActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private View row(int position) {
		ListView list = (ListView) activity.findViewById(R.id.listView);
		// Lays out the list's rows so getChildAt finds them.
		shadowOf(list).populateItems();
		return list.getChildAt(position);
	}

	private static Location fix(double latitude, float accuracy, long seconds) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(11.0);
		location.setAccuracy(accuracy);
		location.setTime(seconds * 1000);
		// Fix times are whole seconds in both clocks, so each fix in trip() is 1 s newer than the
		// one before.
		location.setElapsedRealtimeNanos(seconds * 1000000000L);
		return location;
	}

	/** Start, a trip of two 0.01 degree steps north with one far, inaccurate fix between, then Stop. */
	private void trip() {
		activity.findViewById(R.id.startOdometer).performClick();
		Intent started = shadowOf(app).getNextStartedService();
		ServiceController<BackgroundLocationService> service =
				Robolectric.buildService(BackgroundLocationService.class, started).create().startCommand(0, 1);
		// The 49.0 fix is about 890 m less accurate than the others and is not counted. The trip
		// is therefore two 0.01 degree legs of about 1112 m each, about 2224 m in all.
		for (Location location : new Location[] {fix(48.0, 10, 1), fix(48.01, 10, 2), fix(49.0, 900, 3), fix(48.02, 10, 4)}) {
			shadowOf(locationManager).simulateLocation(location);
			// Four 30 s waits put the Stop press 120 s after Start, which the history row shows as
			// 00:02:00.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		}
		assertEquals("Stop", text(R.id.startOdometer));
		activity.findViewById(R.id.startOdometer).performClick();
		assertEquals(BackgroundLocationService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The activity only asked for the stop; destroying the controller does what Android would.
		service.destroy();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void tripIsMeasuredAndAddedToHistory() {
		trip();
		assertEquals("Start", text(R.id.startOdometer));
		// About 2224 m times 0.000621371192 mi per metre is 1.38 mi.
		assertEquals("1.38", text(R.id.digitsHolder));
		View row = row(0);
		assertEquals("Distance:   1.38  mi", ((TextView) row.findViewById(R.id.historyTitle)).getText().toString());
		assertEquals("00:02:00", ((TextView) row.findViewById(R.id.historyDateTime)).getText().toString().substring(0, 8));
	}

	@Test
	public void unitsFollowTheMetricPreference() {
		trip();
		assertEquals("mi", text(R.id.distanceUnits));
		activity.findViewById(R.id.distanceUnits).performClick();
		assertEquals(true, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("metric", false));
		assertEquals("km", text(R.id.distanceUnits));
		// The same 2224 m is 2.22 km; both the digits and the row switch.
		assertEquals("2.22", text(R.id.digitsHolder));
		assertEquals("Distance:   2.22  km", ((TextView) row(0).findViewById(R.id.historyTitle)).getText().toString());
	}

	@Test
	public void editShowsDeleteButtonsThatRemoveTrips() {
		trip();
		trip();
		// Delete buttons stay in the layout but are hidden while not editing.
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.deleteRowButton).getVisibility());
		activity.findViewById(R.id.editHistory).performClick();
		assertEquals("Done", text(R.id.editHistory));
		assertEquals(View.VISIBLE, row(0).findViewById(R.id.deleteRowButton).getVisibility());
		// Deleting the second trip leaves one row.
		row(1).findViewById(R.id.deleteRowButton).performClick();
		assertEquals(1, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
		activity.findViewById(R.id.editHistory).performClick();
		assertEquals("Edit", text(R.id.editHistory));
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.deleteRowButton).getVisibility());
	}
}
