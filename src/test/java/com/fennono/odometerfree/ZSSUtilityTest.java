/*
 * Pins ZSSUtility's distance conversion, hh:mm:ss formatting, external-storage state checks and
 * file writing.
 */
package com.fennono.odometerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ZSSUtilityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ZSSUtility utility = new ZSSUtility();

	@Test
	public void convertsDistanceAndFormatsDuration() {
		assertEquals(1.5, utility.convertDistance(1500, true), 1e-9);
		// 1500 m at 0.000621371192 mi per metre is 0.932056788 mi.
		assertEquals(0.932056788, utility.convertDistance(1500, false), 1e-9);
		assertEquals("00:00:00", utility.timeInSeconds(0));
		// 3725 s is 1 h, 2 min, 5 s.
		assertEquals("01:02:05", utility.timeInSeconds(3725));
		assertEquals("23:59:59", utility.timeInSeconds(86399));
		// Hours do not wrap at a day: 90000 s is 25 h.
		assertEquals("25:00:00", utility.timeInSeconds(90000));
	}

	@Test
	public void readOnlyStorageIsReadableButNotWritable() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(utility.isExternalStorageWritable());
		assertTrue(utility.isExternalStorageReadable());
		// Read-only media counts as readable but not writable; removed media counts as not
		// readable.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(utility.isExternalStorageWritable());
		assertTrue(utility.isExternalStorageReadable());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(utility.isExternalStorageReadable());
	}

	@Test
	public void writeStringAsFileReplacesTheFile() throws Exception {
		File dir = folder.getRoot();
		utility.writeStringAsFile("a much longer first version", "trips.csv", dir);
		// The shorter second text must leave no tail of the first, so the file is replaced rather
		// than overwritten in place.
		utility.writeStringAsFile("second", "trips.csv", dir);
		assertEquals("second", new String(Files.readAllBytes(new File(dir, "trips.csv").toPath()), StandardCharsets.UTF_8));
	}
}
