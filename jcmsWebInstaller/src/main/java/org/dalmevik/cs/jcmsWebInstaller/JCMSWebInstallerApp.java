package org.dalmevik.cs.jcmsWebInstaller;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Main frame of the web installer. It holds the connector and the installer settings, and shows
 * the pages in a JCMSView.
 */
public class JCMSWebInstallerApp extends JFrame {

    private Connector connector;
    private PropertiesDTO propertiesDTO;

    public JCMSWebInstallerApp(Connector connector, PropertiesDTO propertiesDTO) {
        super("JCMS Web Installer");
        this.connector = connector;
        this.propertiesDTO = propertiesDTO;
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setContentPane(new JCMSView(this));
        pack();
    }

    public Connector getConnector() {
        return connector;
    }

    public PropertiesDTO getPropertiesDTO() {
        return propertiesDTO;
    }

    /**
     * Starts the installer.
     * @param args the web installation directory
     */
    public static void main(String[] args) {
        final Connector connector = new Connector();
        connector.getInputDTO().setWebInstallationDirectory(args[0]);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new JCMSWebInstallerApp(connector, new PropertiesDTO()).setVisible(true);
            }
        });
    }
}
