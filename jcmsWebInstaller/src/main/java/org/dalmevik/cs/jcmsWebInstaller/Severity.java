package org.dalmevik.cs.jcmsWebInstaller;

/**
 * This enum holds the log severity
 */
public enum Severity
{

    /**
     * This is for Informative Messages
     */
    INFO,
    /**
     * This is for Warning Messages
     */
    WARN,
    /**
     * This is for Error Messages
     */
    ERROR,
    /**
     * This is for Success Messages
     */
    SUCCESS
}
