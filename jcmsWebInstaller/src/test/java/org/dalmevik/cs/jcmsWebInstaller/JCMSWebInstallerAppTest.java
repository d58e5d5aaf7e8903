/*
 * Drives the real installer frame through its main method and checks page navigation, link clicks
 * and the Quick Start copy. Each test starts from a fresh web directory holding a Quick Start
 * file. It finds the shown installer frame among all frames and disposes it afterwards. Opened
 * URLs are checked through a text file that is deleted before each test and polled until enough
 * lines appear, and their order is ignored.
 */
package org.dalmevik.cs.jcmsWebInstaller;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JCMSWebInstallerAppTest
{
    /**
     * The opened URLs are read from this file, one per line, relative to the working directory.
     */
    private static final File OPENED = new File("opened-urls.txt");
    private File webDir;
    private JCMSWebInstallerApp app;

    @Before
    public void start() throws Exception
    {
        // Removes lines left by an earlier test so only this test's URLs are counted.
        OPENED.delete();
        webDir = Files.createTempDirectory("webdir").toFile();
        Files.write(new File(webDir, "JCMSWebQuickStart.html").toPath(), "<h1>Quick Start</h1>".getBytes());
        JCMSWebInstallerApp.main(new String[] {webDir.getPath()});
        // main only queues the frame creation with invokeLater; waiting on an empty task makes
        // sure that queued task has already run.
        SwingUtilities.invokeAndWait(() -> {});
        // Frames disposed by earlier tests can still be listed, so only a showing installer frame
        // is taken.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof JCMSWebInstallerApp && frame.isShowing()) {
                app = (JCMSWebInstallerApp) frame;
            }
        }
    }

    @After
    public void stop() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> app.dispose());
    }

    private Component visiblePage()
    {
        // The content pane uses a card layout in which only the current page is visible, so the
        // first visible child is the shown page.
        for (Component page : app.getContentPane().getComponents()) {
            if (page.isVisible()) {
                return page;
            }
        }
        return null;
    }

    private static List<Component> links(Container container, List<Component> found)
    {
        for (Component c : container.getComponents()) {
            // A link is a label with mouse listeners; any other container, a plain label included,
            // is searched recursively.
            if (c instanceof JLabel && c.getMouseListeners().length > 0) {
                found.add(c);
            } else if (c instanceof Container) {
                links((Container) c, found);
            }
        }
        return found;
    }

    private void clickLinks() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (Component link : links((Container) visiblePage(), new ArrayList<Component>())) {
                // One synthetic click is dispatched straight to the label, which runs its mouse
                // listeners without a real pointer.
                link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
    }

    private void press(String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : ((Container) visiblePage()).getComponents()) {
                // Only buttons placed directly on the page are searched, matched by their text.
                if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                    ((AbstractButton) c).doClick();
                }
            }
        });
    }

    /** Waits for the opener's stand-in to record the expected URLs, in any order. */
    private static void assertOpened(String... urls) throws Exception
    {
        List<String> expected = new ArrayList<String>(Arrays.asList(urls));
        List<String> opened = new ArrayList<String>();
        // Polls up to 100 times at 100 ms, about ten seconds, until the file has at least as many
        // lines as expected; while the file is missing, the previous list is kept.
        for (int i = 0; i < 100 && opened.size() < expected.size(); i++) {
            Thread.sleep(100);
            opened = OPENED.exists() ? Files.readAllLines(OPENED.toPath()) : opened;
        }
        // Sorting both lists ignores the order the URLs were opened in, while duplicates or extra
        // URLs still fail the check.
        Collections.sort(expected);
        Collections.sort(opened);
        assertEquals(expected, opened);
    }

    @Test
    public void startsOnInstallationFailedPage()
    {
        assertNotNull(app);
        assertTrue(visiblePage() instanceof InstallationFailedPanel);
        assertEquals(webDir.getPath(), app.getConnector().getInputDTO().getWebInstallationDirectory());
    }

    @Test
    public void failedPageOpensSupportLinksAndGoesOnToResources() throws Exception
    {
        clickLinks();
        // The failed page has three links: forum, FAQs and known issues.
        assertOpened("https://jcms.example/forum", "https://jcms.example/faqs", "https://jcms.example/known-issues");

        // The first page has no previous page, so Back leaves the failed page showing.
        press("Back");
        assertTrue(visiblePage() instanceof InstallationFailedPanel);

        press("Next");
        JCMSResourcePanel resources = (JCMSResourcePanel) visiblePage();
        // The resource page keeps the connector in a private field, which is read by reflection to
        // check it is the frame's own connector.
        Field connector = JCMSResourcePanel.class.getDeclaredField("connector");
        connector.setAccessible(true);
        assertSame(app.getConnector(), connector.get(resources));
    }

    @Test
    public void resourcePageOpensResourceLinksAndGoesBack() throws Exception
    {
        press("Next");
        clickLinks();
        // The resource page offers nine links, including the three from the failed page.
        assertOpened("https://jcms.example/", "https://jcms.example/forum", "https://jcms.example/faqs",
                "https://jcms.example/known-issues", "https://jcms.example/tutorials", "https://jcms.example/products",
                "https://jcms.example/support", "https://jcms.example/docs/web-installation-guide",
                "https://jcms.example/docs/web-users-guide");

        // Back returns to the failed page because Next recorded that page as the previous one.
        press("Back");
        assertTrue(visiblePage() instanceof InstallationFailedPanel);
    }

    @Test
    public void finishCopiesQuickStartToDesktopAndOpensIt() throws Exception
    {
        File home = Files.createTempDirectory("home").toFile();
        // Pointing user.home at a temporary folder keeps the copy out of the real Desktop, and the
        // copy creates the Desktop folder itself.
        System.setProperty("user.home", home.getPath());
        PropertiesDTO properties = app.getPropertiesDTO();
        String dir = app.getConnector().getInputDTO().getWebInstallationDirectory();

        properties.copyJCMSQuickStartInstructionsToDesktop(dir);
        assertEquals("<h1>Quick Start</h1>",
                new String(Files.readAllBytes(new File(home, "Desktop/JCMSWebQuickStart.html").toPath())));
        String url = properties.getJCMSQuickStartInstructions(dir);
        // The URL is the file: URI of the Quick Start file in the web directory, not of the
        // Desktop copy.
        assertEquals(new File(webDir, "JCMSWebQuickStart.html").toURI().toString(), url);
        BrowserLaunch.openURL(url);
        assertOpened(url);
    }
}
