package org.dalmevik.cs.jcmsWebInstaller;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import org.dalmevik.cs.common.ResourceLoader;
import org.dalmevik.cs.common.Utils;

/**
 * The installer's settings, read from jcmsWebInstaller.properties: the JCMS resource links and the
 * Quick Start instructions file of the web installation.
 */
public class PropertiesDTO {

    public static final String PROPERTIES_FILE = "jcmsWebInstaller.properties";

    private Properties properties = ResourceLoader.getAsProperties(PROPERTIES_FILE);

    public String getJCMSWebForumURL() {
        return properties.getProperty("jcms.web.forum.url");
    }

    public String getJCMSWebFAQsURL() {
        return properties.getProperty("jcms.web.faqs.url");
    }

    public String getJCMSWebKnownIssuesURL() {
        return properties.getProperty("jcms.web.known.issues.url");
    }

    public String getJCMSHomeURL() {
        return properties.getProperty("jcms.home.url");
    }

    public String getJCMSTutorialsURL() {
        return properties.getProperty("jcms.tutorials.url");
    }

    public String getJCMSProductsURL() {
        return properties.getProperty("jcms.products.url");
    }

    public String getJCMSSupportURL() {
        return properties.getProperty("jcms.support.url");
    }

    public String getJCMSInstallationGuideURL() {
        return properties.getProperty("jcms.installation.guide.url");
    }

    public String getJCMSWebUsersGuideURL() {
        return properties.getProperty("jcms.web.users.guide.url");
    }

    /**
     * @param webInstallationDirectory
     * @return the file: URL of the Quick Start instructions in the web installation directory
     */
    public String getJCMSQuickStartInstructions(String webInstallationDirectory) {
        return getQuickStartFile(webInstallationDirectory).toURI().toString();
    }

    /**
     * Copies the Quick Start instructions from the web installation directory to the Desktop
     * folder in the user's home.
     * @param webInstallationDirectory
     */
    public void copyJCMSQuickStartInstructionsToDesktop(String webInstallationDirectory) {
        File desktop = new File(System.getProperty("user.home"), "Desktop");
        File quickStart = getQuickStartFile(webInstallationDirectory);
        try {
            desktop.mkdirs();
            Utils.copyFile(quickStart, new File(desktop, quickStart.getName()), false);
        } catch (IOException e) {
            System.out.println("Failed to copy " + quickStart + " to " + desktop + ": " + e.getMessage());
        }
    }

    private File getQuickStartFile(String webInstallationDirectory) {
        return new File(webInstallationDirectory, properties.getProperty("jcms.quick.start.file"));
    }
}
