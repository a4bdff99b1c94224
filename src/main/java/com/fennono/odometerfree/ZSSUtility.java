package com.fennono.odometerfree;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ZSSUtility {
	/**
	 * Multiplies by 0.001 for kilometres, otherwise 0.000621371192 for miles, e.g. 1500 gives 1.5
	 * or about 0.932.
	 */
	public double convertDistance(double distanceToConvert, boolean metric) {
		if (metric) {
			distanceToConvert = .001 * distanceToConvert;
		} else {
			distanceToConvert = .000621371192 * distanceToConvert;
		}
		return distanceToConvert;
	}

	public String timeInSeconds(int time) {
		// Time in seconds passed in

		int seconds = time % 60;
		int minutes = (time / 60) % 60;
		// Hours do not wrap at 24, so 90000 seconds shows as 25:00:00.
		int hours = time / 3600;

		String h = "" + hours;
		if (h.length() == 1) {
			h = "0" + h;
		}

		String m = "" + minutes;
		if (m.length() == 1) {
			m = "0" + m;
		}

		String s = "" + seconds;
		if (s.length() == 1) {
			s = "0" + s;
		}
		// Each part is padded to two digits, e.g. 3725 becomes 01:02:05.
		// Returns the time in the format 00:00:00
		return h + ":" + m + ":" + s;
	}

	public boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	/**
	 * Also true when mounted read-only, unlike isExternalStorageWritable.
	 */
	public boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}
	
	
	/** Returns false when the file could not be written. */
	public boolean writeStringAsFile(final String fileContents,  String fileName,File location) {
	    // Replaces any existing file of that name rather than appending.
	    try (FileWriter out = new FileWriter(new File(location, fileName))) {
	        out.write(fileContents);
	        return true;
	    } catch (IOException e) {
	        return false;
	    }
	}
}
