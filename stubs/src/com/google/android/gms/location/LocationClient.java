/*
 * Stand-in for Google Play services' LocationClient (a program on the phone, not served here). It
 * hands on to Android's own LocationManager and its GPS provider: connecting needs GPS switched
 * on, and switching GPS off while connected disconnects the client.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient {
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;
	private final LocationManager locationManager;
	private final Map<LocationListener, android.location.LocationListener> listeners =
			new HashMap<LocationListener, android.location.LocationListener>();
	private boolean connected;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.callbacks = callbacks;
		this.failedListener = failedListener;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Connects at once: onConnected when GPS is on, else onConnectionFailed with no resolution. */
	public void connect() {
		if (connected) {
			return;
		}
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			failedListener.onConnectionFailed(new ConnectionResult(null));
			return;
		}
		connected = true;
		callbacks.onConnected(new Bundle());
	}

	public boolean isConnected() {
		return connected;
	}

	/** connect() finishes before it returns, so a client is never caught connecting. */
	public boolean isConnecting() {
		return false;
	}

	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		android.location.LocationListener forward = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}

			@Override
			public void onProviderDisabled(String provider) {
				disconnect();
				callbacks.onDisconnected();
			}
		};
		listeners.put(listener, forward);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, forward);
	}

	public void removeLocationUpdates(LocationListener listener) {
		android.location.LocationListener forward = listeners.remove(listener);
		if (forward != null) {
			locationManager.removeUpdates(forward);
		}
	}

	public void disconnect() {
		for (android.location.LocationListener forward : listeners.values()) {
			locationManager.removeUpdates(forward);
		}
		listeners.clear();
		connected = false;
	}
}
