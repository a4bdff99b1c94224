/*
 * Stand-in for Google Play services (a program on the phone, not served here): receives the fixes
 * a LocationClient reports.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
