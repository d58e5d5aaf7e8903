package org.dalmevik.cs.jcmsWebInstaller;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Base of the installer pages. A page is shown in the view, knows the main frame, and remembers
 * the page that led to it so that Back can return there.
 */
public class JCMSPanel extends JPanel {

    private JDesktopPane jcmsView;
    private JFrame frame;
    /** The page that led to this one; null on the first page. */
    private JCMSPanel previous = null;

    public JCMSPanel(JDesktopPane jcmsView, JFrame frame) {
        this.jcmsView = jcmsView;
        this.frame = frame;
    }

    /**
     * Called each time the page is about to be shown. Does nothing here.
     */
    public void initialize() {
    }

    public JFrame getFrame() {
        return frame;
    }

    public JCMSView getJcmsView() {
        return (JCMSView) jcmsView;
    }

    public PropertiesDTO getPropertiesDTO() {
        return ((JCMSWebInstallerApp) frame).getPropertiesDTO();
    }

    /**
     * Hides the current page and shows the next one, which can go back to the current page.
     */
    public void nextPanel(JCMSPanel current, JCMSPanel next, JDesktopPane view) {
        current.setVisible(false);
        next.previous = current;
        next.initialize();
        next.setVisible(true);
        view.revalidate();
    }

    /**
     * Hides the current page and shows the page that led to it, if there is one.
     */
    public void previousPanel(JCMSPanel current, JDesktopPane view) {
        if (current.previous != null) {
            current.setVisible(false);
            current.previous.setVisible(true);
            view.revalidate();
        }
    }
}
