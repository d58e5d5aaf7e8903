package org.dalmevik.cs.jcmsWebInstaller;

import java.io.IOException;

import org.dalmevik.cs.common.Utils;

/**
 * Opens a URL in the user's default web browser through the platform's opener.
 */
public class BrowserLaunch {

    public static void openURL(String url) {
        String[] command;
        if (Utils.isWindows()) {
            command = new String[] {"rundll32", "url.dll,FileProtocolHandler", url};
        } else if (Utils.isMAC()) {
            command = new String[] {"open", url};
        } else {
            command = new String[] {"xdg-open", url};
        }
        try {
            // The opener writes to the installer's own console
            new ProcessBuilder(command).inheritIO().start();
        } catch (IOException e) {
            System.out.println("Failed to open " + url + ": " + e.getMessage());
        }
    }
}
