package org.dalmevik.cs.jcmsWebInstaller;

public class DatabaseBackupDTO {
    
    private String backupFileName = "";
    private String databaseName = "";
 
    /**
     * The arguments replace the "" field defaults, so a null argument leaves the field null.
     */
    public DatabaseBackupDTO(String backupFileName, String databaseName) {
        setBackupFileName(backupFileName);
        setDatabaseName(databaseName);
    }

    
    /**
     * @return the backupFileName
     */
    public String getBackupFileName() {
        return backupFileName;
    }

    /**
     * @param backupFileName the backupFileName to set
     */
    public void setBackupFileName(String backupFileName) {
        this.backupFileName = backupFileName;
    }

    /**
     * @return the databaseName
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * @param databaseName the databaseName to set
     */
    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

}
