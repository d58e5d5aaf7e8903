/*
 * Tests Time's conversions between 24-hour and 12-hour dates, its string extraction and parsing,
 * and its 12-hour validation. Every date is built on one fixed day, so only the clock fields vary.
 */
package org.dalmevik.cs.rscommon;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class TimeTest
{
	private final Time time = new Time();

	private static Date at(int hour, int minute, int second)
	{
		// Month 11 is December because Calendar months start at zero.
		return new GregorianCalendar(2026, 11, 17, hour, minute, second).getTime();
	}

	private static String hourMinute(Date date)
	{
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		// Hours and minutes are not padded, so 9:05 reads "9:5", the form every expected string
		// here uses.
		return c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);
	}

	@Test
	public void convertsTo12Hour()
	{
		TimeDTO pm = time.convertTimeTo12Hour(at(16, 35, 7));
		assertEquals("PM", pm.getTimeOfDay());
		assertEquals("4:35", hourMinute(pm.getDate()));
		TimeDTO noon = time.convertTimeTo12Hour(at(12, 5, 0));
		assertEquals("PM", noon.getTimeOfDay());
		assertEquals("12:5", hourMinute(noon.getDate()));
		TimeDTO midnight = time.convertTimeTo12Hour(at(0, 15, 0));
		assertEquals("AM", midnight.getTimeOfDay());
		// Hour 0 becomes 12 with AM, while noon stays 12 with PM.
		assertEquals("12:15", hourMinute(midnight.getDate()));
		TimeDTO morning = time.convertTimeTo12Hour(at(9, 5, 0));
		assertEquals("AM", morning.getTimeOfDay());
		assertEquals("9:5", hourMinute(morning.getDate()));
		// A null date yields a TimeDTO with no AM/PM instead of an exception.
		assertNull(time.convertTimeTo12Hour(null).getTimeOfDay());
	}

	@Test
	public void convertsTo24HourAndExtractsTime()
	{
		assertEquals("16:35:07", time.extractTime(at(16, 35, 7)));
		// A PM flag turns 4:35:07 into "16:35" and drops the seconds; 12 and 16 stay as they are.
		assertEquals("16:35", time.extractTime(at(4, 35, 7), "PM"));
		assertEquals("12:30", time.extractTime(at(12, 30, 0), "PM"));
		assertEquals("16:35", time.extractTime(at(16, 35, 7), "PM"));
		assertEquals("16:35", hourMinute(time.convertTimeTo24Hour(at(16, 35, 0), "PM")));
		assertEquals("04:35:07", time.extractTime(at(4, 35, 7), "AM"));
		assertEquals("16:35", hourMinute(time.convertTimeTo24Hour(at(4, 35, 0), "PM")));
		assertEquals("12:10", hourMinute(time.convertTimeTo24Hour(at(12, 10, 0), "PM")));
		// 12 with AM maps to hour 0.
		assertEquals("0:10", hourMinute(time.convertTimeTo24Hour(at(12, 10, 0), "AM")));
		Calendar c = new GregorianCalendar();
		c.setTime(time.convertToDate("4:35:07"));
		assertEquals("4:35:7", c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND));
		// Empty input gives null instead of a date.
		assertNull(time.convertToDate(""));
	}

	@Test
	public void validatesTwelveHourTimes()
	{
		// Valid means hour 1 to 12, minutes 0 to 59 and optional seconds 0 to 59; a bare hour or
		// letters fail.
		assertTrue(time.isValid("4:35"));
		assertTrue(time.isValid("12:59:59"));
		assertFalse(time.isValid("13:00"));
		assertFalse(time.isValid("0:30"));
		assertFalse(time.isValid("4:60"));
		assertFalse(time.isValid("4:30:60"));
		assertFalse(time.isValid("4"));
		assertFalse(time.isValid("a:30"));
	}
}
