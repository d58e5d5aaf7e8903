package org.dalmevik.cs.rscommon;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.PatternSyntaxException;

/** This class performs various time operations */
public class Time
{
    /** This method extracts just the time (HH:mm:ss) from the Date parameter.
     *  The time is returned as a String
     */
    public String extractTime(Date date)
    {
        // An empty result means no usable time token was found in the date's text.
        String time = new String();
        
        try
        {
            // Relies on Date.toString putting the time as one space-separated token. The first
            // token containing ':' is taken, e.g. "16:35:07" yields "16:35:07". A null date
            // throws.
            String dateAsString = date.toString();
            String[] dateTokens = dateAsString.split(" ");
            Integer timeIndex = 0;
            for(String s : dateTokens)
            {
                if(s.contains(":"))
                    break;
                timeIndex++;
            }

            String[] timeTokens = dateTokens[timeIndex].split(":");

            // Include seconds?
            if(timeTokens[2] != null && timeTokens[2].length() > 0)
            {
                time = timeTokens[0] + ":" + timeTokens[1] + ":" + timeTokens[2];
            } else {
                time = timeTokens[0] + ":" + timeTokens[1];
            }
        } catch(ArrayIndexOutOfBoundsException aioobe) {}
        
        return time;
    }

    
    /** 
     * This method extracts just the time (HH:mm:ss) from the Date parameter. The AM/PM 
     * portion is accounted for by the timeOfDay parameter.
     * 
     * The time is returned as a String
     */
    public String extractTime(Date date, String timeOfDay)
    {
        // A PM value adds 12 to an hour before noon and drops seconds: "4:35:07" with "PM" becomes
        // "16:35"; noon and later hours stay. timeOfDay must be non-null.
        String time = extractTime(date);
        
        // If PM, we need to convert the hour to 24-hours
        if(timeOfDay.equalsIgnoreCase("PM"))
        {
            String[] timeTokens = time.split(":");
            Integer hour = Integer.parseInt(timeTokens[0]);
            if(hour < 12) hour = hour + 12;
            time = hour.toString() + ":" + timeTokens[1];
        }
        return time;
    }
    
    /** Convert a time String to a Date */
    public Date convertToDate(String time)
    {
        Date rtnDate = null;

        if(time != null && time.length() > 0)
        {
            // Only the time fields matter. gc.set gives a fixed year, month and day but leaves
            // milliseconds at the current clock's value.
            GregorianCalendar gc = new GregorianCalendar();
            // Needs at least "H:mm"; a string without ':' or with a non-numeric part throws.
            String[] timeTokens = time.split(":");
            Integer hour = Integer.parseInt(timeTokens[0]);
            Integer minutes = Integer.parseInt(timeTokens[1]);
            Integer seconds = 0;
            
            // Does the time string include seconds?
            if(timeTokens.length == 3)
                seconds = Integer.parseInt(timeTokens[2]);
            
            gc.set(0, 0, 0, hour, minutes, seconds);
            rtnDate = gc.getTime();
        }
        return rtnDate;
    }
        
    /** This method converts an 12-hour time (e.g., 4:35 PM) to a 24-hour time (e.g., 16:35) */
    public Date convertTimeTo24Hour(Date date, String timeOfDay)
    {
        GregorianCalendar gc = new GregorianCalendar();
        String time = extractTime(date);
        String[] timeTokens = time.split(":");
        Integer hour = Integer.parseInt(timeTokens[0]);
    
        // Add or subtract 12 hours, depending upon A.M. or P.M
        if(timeOfDay != null && timeOfDay.equalsIgnoreCase("AM"))
        {
            // 12 AM maps to hour 0, and PM adds 12 to an hour before noon; 4 PM becomes 16. A null
            // or other timeOfDay leaves the hour unchanged, and seconds are set to 0.
            if(hour == 12) hour = 0;
        } else 
        if(timeOfDay != null && timeOfDay.equalsIgnoreCase("PM"))
        {
            if(hour < 12) hour = hour + 12;
        }
        
        gc.set(0,0,0,hour,Integer.parseInt(timeTokens[1]),0);

        return gc.getTime();
    }
    
    /** This method converts a 24-hour time (e.g., 16:35) to a TimeDTO (e.g., 4:35 PM) */
    public TimeDTO convertTimeTo12Hour(Date date)
    {
        GregorianCalendar gc = new GregorianCalendar();
        String time = null;
        TimeDTO timeDTO = new TimeDTO();
      
        // A null date returns a TimeDTO with nothing set.
        if(date != null)
        {
            time = extractTime(date);
            String[] timeTokens = time.split(":");
            Integer hour = Integer.parseInt(timeTokens[0]);
            
            // If time is between 0:00 and 0:59, make it a 12:00 AM - 12:59 AM time
            if(hour == 0)
            {
                // Midnight hours display as 12 AM, so 0:15 becomes 12:15 AM.
                hour = 12;
                timeDTO.setTimeOfDay("AM");
                gc.set(0,0,0,hour, Integer.parseInt(timeTokens[1]),0);
                timeDTO.setDate(gc.getTime());
            } else
            if(hour <= 11)
            {
                timeDTO.setTimeOfDay("AM");
                timeDTO.setDate(date);
            } else
                if(hour >= 12)
                {
                    // Noon stays 12 PM; hours 13 to 23 lose 12, so 16:35 becomes 4:35 PM.
                    if(hour != 12) hour = hour - 12;
                    timeDTO.setTimeOfDay("PM");
                    gc.set(0,0,0,hour, Integer.parseInt(timeTokens[1]),0);
                    timeDTO.setDate(gc.getTime());
            }
        }
        return timeDTO;
    }
    
    
    /** This method will perform a sanity check on the passed in time String. * */
    public Boolean isValid(String time)
    {
        // Accepts only "H:mm" or "H:mm:ss" with a 12-hour hour. A non-numeric part is not valid,
        // and a null time throws.
        Boolean valid = false;

        try
        {
            String[] timeArray = time.split(":");
            // Not valid unless time has a hour and minute specified
            if(timeArray.length == 2)
            {
                Integer hour = Integer.parseInt(timeArray[0]);
                Integer minute = Integer.parseInt(timeArray[1]);

                // Simple test for valid hour and minute ranges
                if(isValidHourMinute(hour, minute))
                {
                    valid = true;
                } else
                {
                    valid = false;
                }
              
                // The time contains seconds too
            } else if(timeArray.length == 3)
            {
                Integer hour = Integer.parseInt(timeArray[0]);
                Integer minute = Integer.parseInt(timeArray[1]);
                Integer second = Integer.parseInt(timeArray[2]);

                // Simple test for valid hour, minute, and second ranges
                if(isValidHourMinute(hour, minute) && isValidSecond(second))
                {
                    valid = true;
                } else
                {
                    valid = false;
                }
            }
            
        } catch(PatternSyntaxException | NumberFormatException e)
        {
        }

        return valid;
    }
    
    /** Method to check valid hour and minute ranges, assuming 12-hour times. */
    private Boolean isValidHourMinute(Integer hour, Integer minute)
    {
        // Hour must be 1 to 12, so "0:30" and "13:00" are rejected.
        if(hour < 1 || hour > 12)
        {
            return false;
        }
        if(minute < 0 || minute > 59)
        {
            return false;
        }
            
        return true;
    }
    
    /** Method to check valid second range. */
    private Boolean isValidSecond(Integer second)
    {
        if(second < 0 || second > 59)
        {
            return false;
        }
        return true;
    }
}
