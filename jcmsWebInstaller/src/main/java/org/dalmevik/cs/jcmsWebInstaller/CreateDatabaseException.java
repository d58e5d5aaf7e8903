/*
 * Checked exception with an optional message, used to report database-creation failures.
 */
package org.dalmevik.cs.jcmsWebInstaller;

public class CreateDatabaseException extends Exception {
    
    public CreateDatabaseException() {
        super();
    }

    public CreateDatabaseException(String msg) {
        super(msg);
    }
    
}
