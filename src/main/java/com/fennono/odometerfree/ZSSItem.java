package com.fennono.odometerfree;

/**
 * One trip of the history: its distance in metres, and its start and end as "MM/dd/yyyy HH:mm:ss".
 */
public class ZSSItem {
	private double distance;
	private String dateStart;
	private String dateEnd;

	public ZSSItem(double distance, String dateStart, String dateEnd) {
		this.distance = distance;
		this.dateStart = dateStart;
		this.dateEnd = dateEnd;
	}

	public double getDistance() {
		return distance;
	}

	public String getDateStart() {
		return dateStart;
	}

	public String getDateEnd() {
		return dateEnd;
	}
}
