/*
 * Holds the web installation directory given to the installer. It starts as an empty string, so
 * reading it before any set never returns null.
 */
package org.dalmevik.cs.jcmsWebInstaller;

public class InputDTO {

    private String webInstallationDirectory = "";

    /**
     * @return the webInstallationDirectory
     */
    public String getWebInstallationDirectory() {
        return webInstallationDirectory;
    }

    /**
     * @param webInstallationDirectory the webInstallationDirectory to set
     */
    public void setWebInstallationDirectory(String webInstallationDirectory) {
        this.webInstallationDirectory = webInstallationDirectory;
    }

}
