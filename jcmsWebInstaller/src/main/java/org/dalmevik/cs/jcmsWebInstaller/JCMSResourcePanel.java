/*
 * Shows an installer screen with a centered title, nine clickable link labels and Back and Finish
 * buttons, laid out with a GroupLayout. Each link label's click handler asks the inherited
 * properties DTO for an address at click time and hands it to BrowserLaunch.openURL. The
 * constructor only builds the widgets; the connector is fetched later by initialize() from the
 * frame cast to JCMSWebInstallerApp. The Finish handler reads that connector, so initialize() must
 * run before Finish is clicked. Back returns control to JCMSPanel's previousPanel navigation,
 * while Finish copies and opens quick-start instructions and then terminates the JVM.
 */
package org.dalmevik.cs.jcmsWebInstaller;

import javax.swing.GroupLayout;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.LayoutStyle;

public class JCMSResourcePanel extends JCMSPanel {

    /**
     * Supplies the input DTO whose web installation directory the Finish handler needs; it stays
     * null until initialize() runs, and no other method here reads it.
     */
    private Connector connector = null;

    /** Creates new form JCMSResourcePanel */
    public JCMSResourcePanel(JDesktopPane jcmsView, JFrame jcmsMainFrame) {
        // The superclass receives the desktop pane and frame first, so the inherited getters used
        // by the handlers have their state before any widget exists.
        super(jcmsView, jcmsMainFrame);
        initComponents();
    }

    @Override
    public void initialize() {
        // The cast assumes getFrame() returns a JCMSWebInstallerApp; any other frame type makes
        // this line throw ClassCastException instead of setting the connector.
        this.connector = ((JCMSWebInstallerApp) this.getFrame()).getConnector(); // The connector DTO reference
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created before any is configured, because the layout code at the end
        // refers to all of them at once.
        backButton = new javax.swing.JButton();
        closeButton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        lblJCMSWebFoum = new javax.swing.JLabel();
        lblFAQs = new javax.swing.JLabel();
        lblKnownIssues = new javax.swing.JLabel();
        lblJCMSHome = new javax.swing.JLabel();
        lblJCMSTutorials = new javax.swing.JLabel();
        lblJCMSProducts = new javax.swing.JLabel();
        lblJCMSSupport = new javax.swing.JLabel();
        lblJCMSWebInstallationGuide = new javax.swing.JLabel();
        lblJCMSUsersGuide = new javax.swing.JLabel();

        // The listener only forwards to backButtonNextActionPerformed, which keeps the navigation
        // logic out of the anonymous class.
        backButton.setText("Back");
        backButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backButtonNextActionPerformed(evt);
            }
        });

        // Despite the field name, this button is labelled Finish, and its handler ends the program
        // rather than closing just this panel.
        closeButton.setText("Finish");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonNextActionPerformed(evt);
            }
        });

        // The title is centered within its own bounds, and the horizontal layout stretches it
        // across the row between the 48-pixel margins, so the text stays centered as the panel
        // widens.
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 18));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("JCMS Resources");
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        // Blue text plus a hand cursor make the label look like a hyperlink; the same three steps
        // repeat for each of the nine link labels below.
        lblJCMSWebFoum.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSWebFoum.setText("JCMS Web Forum");
        lblJCMSWebFoum.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // Only mouseClicked is overridden, so hovering, pressing or dragging does nothing; a click
        // with any mouse button opens the link.
        lblJCMSWebFoum.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSWebFoumMouseClicked(evt);
            }
        });

        lblFAQs.setForeground(new java.awt.Color(0, 0, 255));
        lblFAQs.setText("Frequently Asked Questions - FAQs");
        lblFAQs.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblFAQs.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblFAQsMouseClicked(evt);
            }
        });

        lblKnownIssues.setForeground(new java.awt.Color(0, 0, 255));
        lblKnownIssues.setText("Known Issues");
        lblKnownIssues.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblKnownIssues.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblKnownIssuesMouseClicked(evt);
            }
        });

        lblJCMSHome.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSHome.setText("JAX Colony Management System - JCMS");
        lblJCMSHome.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSHome.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSHomeMouseClicked(evt);
            }
        });

        lblJCMSTutorials.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSTutorials.setText("JCMS Tutorials");
        lblJCMSTutorials.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSTutorials.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSTutorialsMouseClicked(evt);
            }
        });

        lblJCMSProducts.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSProducts.setText("JCMS Products");
        lblJCMSProducts.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSProducts.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSProductsMouseClicked(evt);
            }
        });

        lblJCMSSupport.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSSupport.setText("JCMS Support");
        lblJCMSSupport.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSSupport.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSSupportMouseClicked(evt);
            }
        });

        lblJCMSWebInstallationGuide.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSWebInstallationGuide.setText("JCMS Web Installation Guide");
        lblJCMSWebInstallationGuide.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSWebInstallationGuide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSWebInstallationGuideMouseClicked(evt);
            }
        });

        lblJCMSUsersGuide.setForeground(new java.awt.Color(0, 0, 255));
        lblJCMSUsersGuide.setText("JCMS Web User's Guide");
        lblJCMSUsersGuide.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        lblJCMSUsersGuide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblJCMSUsersGuideMouseClicked(evt);
            }
        });

        // The layout is bound to this panel itself, so every component added to a group below
        // becomes a child of this panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Two rows overlap in parallel: the link column starts 41 pixels from the left with at
        // least 366 pixels after it, and the title and button row has 48-pixel margins. The
        // stretchable gap between Back and Finish pushes Finish to the right edge. If the widest
        // link were 250 pixels, that row alone would demand 41 + 250 + 366 = 657 pixels of width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(41, 41, 41)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblJCMSUsersGuide)
                    .addComponent(lblJCMSWebFoum)
                    .addComponent(lblKnownIssues)
                    .addComponent(lblFAQs)
                    .addComponent(lblJCMSSupport)
                    .addComponent(lblJCMSProducts)
                    .addComponent(lblJCMSTutorials)
                    .addComponent(lblJCMSWebInstallationGuide)
                    .addComponent(lblJCMSHome))
                .addContainerGap(366, Short.MAX_VALUE))
            .addGroup(layout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(backButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(closeButton)))
                .addGap(48, 48, 48))
        );
        // Top to bottom: 22 pixels, the title, 18 pixels, then the nine links separated by the
        // look and feel's UNRELATED gap, a fixed 154-pixel gap, the buttons aligned on their text
        // baseline, and 19 pixels at the bottom. The on-screen order of the links is set here, not
        // by the order they appear in the horizontal group.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(lblJCMSHome)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSWebInstallationGuide)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSUsersGuide)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSProducts)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSSupport)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSTutorials)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblJCMSWebFoum)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblFAQs)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lblKnownIssues)
                .addGap(154, 154, 154)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(closeButton)
                    .addComponent(backButton))
                .addGap(19, 19, 19))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hands this panel and the desktop pane to the inherited previousPanel; it does not use the
     * connector, so Back works even before initialize() has run.
     */
    private void backButtonNextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_backButtonNextActionPerformed
        this.previousPanel(this, this.getJcmsView());
    }//GEN-LAST:event_backButtonNextActionPerformed

    /**
     * Both steps build their path from the same web installation directory taken from the
     * connector's input DTO, so the connector must already be set. The copy runs before the open,
     * so the copy to the desktop has been attempted before the browser is asked to open the
     * instructions.
     */
    private void closeButtonNextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_closeButtonNextActionPerformed

        /* Copy the JCMS Quick Start instructions to desktop
         * and open in web browser on user's default desktop
         */
        this.getPropertiesDTO().copyJCMSQuickStartInstructionsToDesktop(this.connector.getInputDTO().getWebInstallationDirectory());
        /* Open the JCMS Quick Start instructions in user's default web browser */
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSQuickStartInstructions(this.connector.getInputDTO().getWebInstallationDirectory()));
        // Ends the whole JVM with status 0 immediately after the open request, so any cleanup or
        // saving the installer needs must happen before this line.
        System.exit(0);
    }//GEN-LAST:event_closeButtonNextActionPerformed

    /**
     * The forum address is read from the properties DTO on each click rather than stored, so a
     * changed value in the DTO takes effect on the next click; the event itself is ignored.
     */
    private void lblJCMSWebFoumMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSWebFoumMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSWebForumURL()); // Launch the JCMS web forum in user's default web browser
    }//GEN-LAST:event_lblJCMSWebFoumMouseClicked

    /**
     * Same pattern as the forum link: fetch the FAQs address from the properties DTO and pass it
     * straight to BrowserLaunch.openURL.
     */
    private void lblFAQsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblFAQsMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSWebFAQsURL()); // Launch the JCMS web FAQs in user's default web browser
    }//GEN-LAST:event_lblFAQsMouseClicked

    private void lblKnownIssuesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblKnownIssuesMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSWebKnownIssuesURL()); // Launch the JCMS web known issues in user's default web browser
    }//GEN-LAST:event_lblKnownIssuesMouseClicked

    /**
     * The home link is placed first in the vertical order, directly below the title.
     */
    private void lblJCMSHomeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSHomeMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSHomeURL()); // Launch the JCMS home in user's default web browser
    }//GEN-LAST:event_lblJCMSHomeMouseClicked

    private void lblJCMSTutorialsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSTutorialsMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSTutorialsURL()); // Launch the JCMS tutorials in user's default web browser
    }//GEN-LAST:event_lblJCMSTutorialsMouseClicked

    private void lblJCMSProductsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSProductsMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSProductsURL()); // Launch the JCMS products in user's default web browser
    }//GEN-LAST:event_lblJCMSProductsMouseClicked

    private void lblJCMSSupportMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSSupportMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSSupportURL()); // Launch the JCMS support in user's default web browser
    }//GEN-LAST:event_lblJCMSSupportMouseClicked

    /**
     * Reads the installation guide address through getJCMSInstallationGuideURL, which is a
     * different getter from the one the user's guide link uses.
     */
    private void lblJCMSWebInstallationGuideMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSWebInstallationGuideMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSInstallationGuideURL()); // Launch the JCMS web installation guide in user's default web browser
    }//GEN-LAST:event_lblJCMSWebInstallationGuideMouseClicked

    /**
     * This handler ends the sequence of nine link handlers, one for each label wired in
     * initComponents.
     */
    private void lblJCMSUsersGuideMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_lblJCMSUsersGuideMouseClicked
        BrowserLaunch.openURL(this.getPropertiesDTO().getJCMSWebUsersGuideURL()); // Launch the JCMS web user's guide in user's default web browser
    }//GEN-LAST:event_lblJCMSUsersGuideMouseClicked
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton backButton;
    /**
     * Labelled Finish; its click copies and opens the quick-start instructions and then terminates
     * the JVM.
     */
    private javax.swing.JButton closeButton;
    /**
     * The title label carries no listener and is the only label here that is not a link.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel lblFAQs;
    private javax.swing.JLabel lblJCMSHome;
    private javax.swing.JLabel lblJCMSProducts;
    private javax.swing.JLabel lblJCMSSupport;
    private javax.swing.JLabel lblJCMSTutorials;
    private javax.swing.JLabel lblJCMSUsersGuide;
    private javax.swing.JLabel lblJCMSWebFoum;
    private javax.swing.JLabel lblJCMSWebInstallationGuide;
    private javax.swing.JLabel lblKnownIssues;
    // End of variables declaration//GEN-END:variables
}
