/*
 * Stand-in for Google Play services (a program on the phone, not served here): the result of a
 * failed connection, with only the member the app calls.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
	private final PendingIntent resolution;

	public ConnectionResult(PendingIntent resolution) {
		this.resolution = resolution;
	}

	/** Whether the user can do something to make the connection work. */
	public boolean hasResolution() {
		return resolution != null;
	}
}
