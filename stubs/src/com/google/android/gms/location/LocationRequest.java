/*
 * Stand-in for Google Play services (a program on the phone, not served here): how often a
 * LocationClient reports fixes.
 */
package com.google.android.gms.location;

public class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;

	long interval;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	/** The stand-in always reads the GPS provider, which is the high-accuracy one. */
	public LocationRequest setPriority(int priority) {
		return this;
	}

	public LocationRequest setInterval(long millis) {
		interval = millis;
		return this;
	}

	/** Android's LocationManager delivers no faster than the interval, so this bound always holds. */
	public LocationRequest setFastestInterval(long millis) {
		return this;
	}
}
