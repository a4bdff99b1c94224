package com.fennono.odometerfree;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BackgroundLocationService extends Service implements
		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener,
		LocationListener
{
	private static final int TWO_MINUTES = 1000 * 60 * 2;
	public class LocalBinder extends Binder
	{
        public BackgroundLocationService getServerInstance()
        {
            return BackgroundLocationService.this;
        }
    }
    /**
     * Bound clients in the same process get this service instance directly through
     * getServerInstance().
     */
    IBinder mBinder = new LocalBinder();

    boolean debug = false; 

	// Milliseconds per second
	private static final int MILLISECONDS_PER_SECOND = 1000;
	// Update frequency in seconds
	public static final int UPDATE_INTERVAL_IN_SECONDS = 1;
	// Update frequency in milliseconds
	private static final long UPDATE_INTERVAL =
	        MILLISECONDS_PER_SECOND * UPDATE_INTERVAL_IN_SECONDS;
	// The fastest update frequency, in seconds
	private static final int FASTEST_INTERVAL_IN_SECONDS = 1;
	// A fast frequency ceiling in milliseconds
	private static final long FASTEST_INTERVAL =
	        MILLISECONDS_PER_SECOND * FASTEST_INTERVAL_IN_SECONDS;


	private LocationClient mLocationClient;
	private LocationRequest mLocationRequest;

	private boolean mInProgress;

	private NotificationManager mNotificationManager;

	public Location previousBestLocation = null;
	private Notification notif;
	static final int notificationID = 678567400;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// let android know that we are a foreground service, and provide a small message for the user
		// the notification displayed is the only GUI display for this service
        super.onStartCommand(intent, flags, startId);

        // The notification is built once and reused, so repeated start commands repost the same
        // notification under the same ID.
        if (notif == null)
    	{
    		Intent intentForeground = new Intent(this, ZSSOdometerMainActivity.class).
    				setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    		// make clicking the notification take me back to the main activity
    		PendingIntent pendIntent = PendingIntent.getActivity(getApplicationContext(),0,
    		        intentForeground,0);
    		NotificationCompat.Builder builder  = new NotificationCompat.Builder(getApplicationContext());
    		builder.setContentTitle(getText(R.string.location_service_name)).
    				setContentText(getText(R.string.location_service_description)).
    				setSmallIcon(R.drawable.ic_launcher).
    				setTicker(getText(R.string.location_service_starting)).setOnlyAlertOnce(true).
    				setOngoing(true).setContentIntent(pendIntent);
    		notif = builder.build();
    		// FLAG_NO_CLEAR keeps "clear all" from dismissing the notification while the service
    		// runs.
    		notif.flags |= Notification.FLAG_NO_CLEAR;
    	}
        startForeground(notificationID, notif);

        // Always try to connect to google play if not connected yet.
		if (mLocationClient == null || !mLocationClient.isConnected())
		{
			if (!mInProgress)
			{
				setUpLocationClientIfNeeded();
				// The && binds tighter than ||, so this reads as "not connected, or not connecting
				// and not in progress".
				if (!mLocationClient.isConnected() || !mLocationClient.isConnecting() && !mInProgress)
				{
					// Request location updates using static settings
					mInProgress = true;
					mLocationClient.connect();
				}
			}			
		}
		// Ask the OS to restart the service if it gets killed
		return START_STICKY;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		mInProgress = false;
		mLocationRequest = LocationRequest.create();
		// Use high accuracy
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Set the update interval to 1 second
		mLocationRequest.setInterval(UPDATE_INTERVAL);
		// Set the fastest update interval to 1 second
		mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
	    mLocationClient = new LocationClient(this, this, this);
		mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}
	private void setUpLocationClientIfNeeded()
	{
		if(mLocationClient == null)
			mLocationClient = new LocationClient(this, this, this);
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// The first fix always passes because previousBestLocation starts as null. Rejected fixes
		// are neither broadcast nor stored.
		if (isBetterLocation(location, previousBestLocation) == true)
		{
			// Report to the UI that the location was updated
			Intent intent = new Intent("odometerLocationUpdate");
			// Receivers must use the action "odometerLocationUpdate" and the extra key "Location"
			// exactly as written here.
			intent.putExtra("Location", location);
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			previousBestLocation = location;
		}
	}	


	@Override
	public IBinder onBind(Intent intent)
	{	return mBinder;		}

	public String getTime()
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(new Date());
	}

	@Override
	public void onDestroy()
	{
		mInProgress = false; 
		if (mLocationClient != null)
		{
			// Updates are only removed while connected. The client is disconnected before the
			// reference is dropped.
			if (mLocationClient.isConnected())
			{	mLocationClient.removeLocationUpdates(this);	}
			mLocationClient.disconnect();
			mLocationClient = null;
		}

		if (debug)
			Toast.makeText(this, DateFormat.getDateTimeInstance().format(new Date()) + ": Disconnected. Please re-connect.", Toast.LENGTH_SHORT).show();

		// When the service is destroyed, make sure the "persistent" notification is removed
		removeServiceFromForeground();
		super.onDestroy();
	}

	public void removeServiceFromForeground()
	{
		if (notif != null && mNotificationManager != null )
		{
			// The ticker is switched to the stopping text and reposted before stopForeground(true)
			// removes the notification.
			notif.tickerText = getText(R.string.location_service_stopping);
			mNotificationManager.notify(notificationID, notif);
		}
		if (debug)
			Toast.makeText(this, "Stopping Foreground Service", Toast.LENGTH_SHORT).show();
		stopForeground(true);
		mNotificationManager.cancel(notificationID);
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		// Display the connection status
		if (debug)
			Toast.makeText(this, DateFormat.getDateTimeInstance().format(new Date()) + ": Connected.", Toast.LENGTH_SHORT).show();

		// If already requested, start periodic updates
		setUpLocationClientIfNeeded();
		if (!mLocationClient.isConnected() || !mLocationClient.isConnecting() )
			mLocationClient.connect();
		// This uses the high-accuracy request from onCreate, asking for updates every second at
		// most once per second.
		mLocationClient.requestLocationUpdates(mLocationRequest, this);
	}

	@Override
	public void onDisconnected()
	{
		// Turn off the request flag
		mInProgress = false;
		// Destroy the current location client
		mLocationClient = null;
		if (debug)
			Toast.makeText(this, DateFormat.getDateTimeInstance().format(new Date()) + ": Disconnected. Please re-connect.", Toast.LENGTH_SHORT).show();
		removeServiceFromForeground();
	}

	// Implementation of OnConnectionFailedListener.onConnectionFailed
	/*
	 * Called by Location Services if the attempt to
	 * Location Services fails.
	 */
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		// Turn off the request flag
		mInProgress = false;
		// Nothing is retried or resolved here. The only effect is a log line when no resolution
		// exists.
		if (!connectionResult.hasResolution())
		{
			// If no resolution is available, log it
			Log.i("info", "No resolution is available");
		}
	}
	public boolean isServiceRunning(String className)
	{
		boolean result = false;

		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service. The match is on the fully qualified
		// class name.
		for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE))
		{
			if (runningServiceInfo.service.getClassName().equals(className))
			{
				result = true;
				break;
			}
		}
		return result;
	}
	/** Determines whether one Location reading is better than the current Location fix
	 * @param location  The new Location that you want to evaluate
	 * @param currentBestLocation  The current Location fix, to which you want to compare the new one
	 */
	protected boolean isBetterLocation(Location location, Location currentBestLocation)
	{
		boolean rtnVal = false;
		if (currentBestLocation == null)
		{
			// A new location is always better than no location
			rtnVal = true;
		}
		else
		{
			// Check whether the new location fix is newer or older
			long timeDelta = location.getTime() - currentBestLocation.getTime();
			// With TWO_MINUTES at 120000 ms, a fix taken 130000 ms after the current best wins on
			// time alone, whatever its accuracy.
			boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
			boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
			boolean isNewer = timeDelta > 0;

			// If it's been more than two minutes since the current location, use the new location
			// because the user has likely moved
			if (isSignificantlyNewer)
			{
				rtnVal = true;
				// If the new location is more than two minutes older, it must be worse
			}
			else if (isSignificantlyOlder)
			{
				rtnVal = false;
			}
			else
			{
				// Check whether the new location fix is more or less accurate
				int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
				boolean isLessAccurate = accuracyDelta > 0;
				boolean isMoreAccurate = accuracyDelta < 0;
				// A fix more than 200 metres worse is rejected even when newer and from the same
				// provider. For example, 250 m against 30 m gives 220, which is over 200.
				boolean isSignificantlyLessAccurate = accuracyDelta > 200;
				// Check if the old and new location are from the same provider
				boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
				// Determine location quality using a combination of timeliness and accuracy
				if (isMoreAccurate)
					rtnVal = true;
				else if (isNewer && !isLessAccurate)
					rtnVal = true;
				else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
					rtnVal = true;
			}
		}
		return rtnVal;
	}

	/** Checks whether two providers are the same */
	private boolean isSameProvider(String provider1, String provider2)
	{
		// Two null providers count as the same provider.
		if (provider1 == null)
			return provider2 == null;
		return provider1.equals(provider2);
	}
}
