package org.dalmevik.cs.rscommon;

import java.util.Date;

/**
 * A 12-hour time: the date that holds it and its AM/PM part.
 */
public class TimeDTO {
	
	private Date date;
	private String timeOfDay;

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return the timeOfDay, "AM" or "PM"
	 */
	public String getTimeOfDay() {
		return timeOfDay;
	}

	/**
	 * @param timeOfDay the timeOfDay to set
	 */
	public void setTimeOfDay(String timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

}
