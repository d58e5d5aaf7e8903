package org.dalmevik.cs.rscommon;

/**
 * This class is used to specify the format of java.util.Date (and java.sql.Date) objects that are used
 * to express times.
 */
public class TimeFormat {
	
	/**
	 * Codes for the format field: 0 is hour:minute:second, 1 is hour:minute. setFormat does not
	 * check the value.
	 */
	public static final Integer HOUR_COLON_MINUTE_COLON_SECOND = Integer.valueOf(0);
	public static final Integer HOUR_COLON_MINUTE = Integer.valueOf(1);
	
	private Integer format;

	/**
	 * @return the format
	 */
	public Integer getFormat() {
		return format;
	}

	/**
	 * @param format the format to set
	 */
	public void setFormat(Integer format) {
		this.format = format;
	}

}
