/*
 * Pressing Start resets the trip and starts BackgroundLocationService. While a trip runs, the
 * receiver registered in onCreate for "odometerLocationUpdate" adds the straight-line distance
 * from each fix to the one before. Pressing Stop stops the service and appends the trip to items,
 * the same list the history adapter shows. The units button flips the "metric" preference that
 * showDistance and the adapter read, and the edit button flips the AppManager flag the rows read;
 * each is followed by notifyDataSetChanged so the rows redraw.
 */
package com.fennono.odometerfree;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The main screen: starts and stops BackgroundLocationService, adds up the distance between the
 * fixes it broadcasts, and lists the finished trips.
 */
public class ZSSOdometerMainActivity extends Activity {

	/**
	 * Shared by reference with the adapter built in onCreate, so each add must be followed by
	 * notifyDataSetChanged.
	 */
	ArrayList<ZSSItem> items = new ArrayList<ZSSItem>();
	ZSSHistoryListViewAdapter adapter;
	ZSSUtility utility = new ZSSUtility();
	SharedPreferences prefs;
	TextView digits;
	Button startButton;
	Button unitsButton;
	Button editButton;

	boolean running;
	/**
	 * Metres, as Location.distanceTo returns them; lastLocation stays null until the first fix of
	 * a trip, so that fix only sets the origin.
	 */
	double distance;
	Location lastLocation;
	String dateStart;
	// The pattern ZSSHistoryListViewAdapter parses the trip dates with
	DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

	BroadcastReceiver locationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Fixes broadcast while no trip runs are dropped and do not move lastLocation.
			if (!running) {
				return;
			}
			Location location = intent.getParcelableExtra("Location");
			if (lastLocation != null) {
				distance += lastLocation.distanceTo(location);
			}
			lastLocation = location;
			showDistance();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zssodometer_main);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		digits = (TextView) findViewById(R.id.digitsHolder);
		startButton = (Button) findViewById(R.id.startOdometer);
		unitsButton = (Button) findViewById(R.id.distanceUnits);
		editButton = (Button) findViewById(R.id.editHistory);

		adapter = new ZSSHistoryListViewAdapter(this, items);
		((ListView) findViewById(R.id.listView)).setAdapter(adapter);
		LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver,
				new IntentFilter("odometerLocationUpdate"));

		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent service = new Intent(ZSSOdometerMainActivity.this, BackgroundLocationService.class);
				if (running) {
					stopService(service);
					items.add(new ZSSItem(distance, dateStart, df.format(System.currentTimeMillis())));
					adapter.notifyDataSetChanged();
				} else {
					// Clearing lastLocation keeps the new trip from adding a leg from the previous
					// trip's last fix.
					distance = 0;
					lastLocation = null;
					dateStart = df.format(System.currentTimeMillis());
					startService(service);
				}
				// Flipped only after the branch, which therefore tests the state before the press.
				running = !running;
				startButton.setText(running ? R.string.button_stop : R.string.button_start);
				showDistance();
			}
		});
		unitsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commit writes before showDistance reads the preference back; with no value
				// stored, the default false means miles.
				prefs.edit().putBoolean("metric", !prefs.getBoolean("metric", false)).commit();
				showDistance();
				adapter.notifyDataSetChanged();
			}
		});
		editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppManager manager = AppManager.getInstance();
				manager.setListViewInEditing(!manager.isListViewInEditing());
				editButton.setText(manager.isListViewInEditing() ? R.string.history_header_done
						: R.string.history_header_edit);
				adapter.notifyDataSetChanged();
			}
		});
		showDistance();
	}

	/** Shows the trip's distance, and the units button, in the units the "metric" preference chooses. */
	void showDistance() {
		boolean metric = prefs.getBoolean("metric", false);
		// For example, about 2224 m shows as 2.22 in km or 1.38 in mi.
		digits.setText(String.format("%.2f", utility.convertDistance(distance, metric)));
		unitsButton.setText(metric ? R.string.measure_km : R.string.measure_mi);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate so the destroyed activity stops receiving fixes.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
		super.onDestroy();
	}
}
