package org.dalmevik.cs.rscommon;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs messages through java.util.logging under the given logger name.
 */
public class LogIt
{
    private Logger logger;

    public LogIt(String name)
    {
        logger = Logger.getLogger(name);
    }

    /**
     * Logs the message at the error level.
     * @param msg the message
     */
    public void logError(String msg)
    {
        logger.log(Level.SEVERE, msg);
    }
}
