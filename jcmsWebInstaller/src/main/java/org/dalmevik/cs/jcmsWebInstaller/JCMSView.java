package org.dalmevik.cs.jcmsWebInstaller;

import java.awt.CardLayout;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * The desktop pane the installer pages are shown in, one at a time, each filling it. The
 * installation-failed page shows first.
 */
public class JCMSView extends JDesktopPane {

    private JCMSResourcePanel resourcePanel;

    public JCMSView(JFrame frame) {
        setLayout(new CardLayout());
        resourcePanel = new JCMSResourcePanel(this, frame);
        add(new InstallationFailedPanel(this, frame), "failed");
        add(resourcePanel, "resources");
    }

    public JCMSResourcePanel getResourcePanel() {
        return resourcePanel;
    }
}
