/*
 * Builds one trip-history row per ZSSItem for a list view. Each getView call inflates a new
 * history_row layout and reads the "metric" preference, writing false first if it is missing. It
 * converts the item's distance through ZSSUtility and parses the start and end strings to show
 * elapsed time and end date. The constructor keeps the caller's list itself, so the row's delete
 * button removes from that same list before refreshing.
 */
package com.fennono.odometerfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ZSSHistoryListViewAdapter extends BaseAdapter {

		// Declare Variables
		Context context;
		ArrayList<ZSSItem> items;
		LayoutInflater inflater;
		ZSSUtility utility;

		public ZSSHistoryListViewAdapter(Context context, ArrayList<ZSSItem> items) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the ZSSItem stored there.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// Created lazily on the first row, then reused for every later row.
			if(utility==null){
				utility = new ZSSUtility();
			}
			
			// Declare Variables
			ZSSItem item = items.get(position);
			TextView title;
			TextView dateTime;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View itemView = inflater.inflate(R.layout.history_row, parent, false);

			// Locate the TextViews in history_row.xml
			title = (TextView) itemView.findViewById(R.id.historyTitle);
			dateTime = (TextView) itemView.findViewById(R.id.historyDateTime);
			
			// Access shared preferences
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// Set default value of metric option to false
			if (!prefs.contains("metric")) {
				// Stores the default so the key exists from then on.
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean("metric", false);
				edit.commit();
			}

			String distanceUnits;
			String distanceTitle = context.getResources().getString(R.string.history_row_title_distance);
			double convertedDistance;
			boolean metric;
			String stringDistance;

			// Get metric option form shared preferences
			metric = prefs.getBoolean("metric", false);

			// Assign distance units according to metric option
			if (metric == true) {
				distanceUnits = context.getResources().getString(
						R.string.history_row_title_units_km);
			} else {
				distanceUnits = context.getResources().getString(
						R.string.history_row_title_units_mi);
			}

			// Get distance of current trip
			convertedDistance = utility.convertDistance(item.getDistance(), metric);

			// Input is multiplied by 0.001 or 0.000621371192, so 1609.344 gives 1.00 when not
			// metric.
			stringDistance = String.format("%.2f", convertedDistance);

			//set the title of the current row
			title.setText(distanceTitle + ":   " + stringDistance + "  "
					+ distanceUnits);
			
			
			DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

			Date dateEnd = null;
			try {
				dateEnd = df.parse(item.getDateEnd());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Date dateStart = null;
			try {
				dateStart = df.parse(item.getDateStart());
			} catch (ParseException e) {
				e.printStackTrace();
			}

			//calculate the time elapsed in seconds
			long millis = dateEnd.getTime() - dateStart.getTime();
			
			// Start 10:00:00 and end 11:02:05 give 3725000 ms, then 3725 s, which timeInSeconds
			// shows as 01:02:05.
			long diffInSec = TimeUnit.MILLISECONDS.toSeconds(millis);
			
			//Formate the date 
			DateFormat df2 = new SimpleDateFormat("MMM  dd, yyyy");

			// The date shown is the trip's end date, not its start date.
			String date = df2.format(dateEnd);			
			//set the time and date of the current row
			dateTime.setText(utility.timeInSeconds((int) diffInSec) + "    "
					+ date);

			// Load Fonts from assets
			Typeface font = Typeface.createFromAsset(context.getAssets(),
					"bebas.ttf");

			// Set fonts to the TextViews
			title.setTypeface(font);
			dateTime.setTypeface(font);
			
			Button deleteButton = (Button)itemView.findViewById(R.id.deleteRowButton);
			deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes by the position captured when this row was built, then the refresh
					// rebuilds the rows so their positions match the list again.
					items.remove(position);
					notifyDataSetChanged();
				}
			});
			// Visibility is decided only when a row is built, so a changed editing flag shows once
			// rows are rebuilt.
			boolean showEditing = AppManager.getInstance().isListViewInEditing();
			if(showEditing){
				deleteButton.setVisibility(Button.VISIBLE);
			}else{
				// INVISIBLE keeps the button's layout space, so row layout stays the same in both
				// modes.
				deleteButton.setVisibility(Button.INVISIBLE);
			}
			return itemView;
		}
	}
