/*
 * Swing panel shown when installation has failed. It shows a heading, a read-only wrapped message,
 * three blue labels styled as links, and Back and Next buttons. The constructor hands the desktop
 * pane and frame to JCMSPanel and then builds every component in initComponents. Back and Next
 * move between screens through the view returned by the inherited getJcmsView. The link labels
 * open addresses taken from the inherited properties object through BrowserLaunch.
 */
package org.dalmevik.cs.jcmsWebInstaller;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Component fields are assigned only in initComponents, so they stay null until the constructor
 * has run it.
 */
public class InstallationFailedPanel extends JCMSPanel {
    private JButton backButton;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
    private JLabel lblFAQs;
    private JLabel lblJCMSWebFoum;
    private JLabel lblKnownIssues;
    private JButton nextButton;
    private JTextArea txtMessage;

    /**
     * Java requires the superclass call first. The components are built afterwards, so the panel
     * is complete once construction returns.
     */
    public InstallationFailedPanel(JDesktopPane desktopPane, JFrame frame) {
        super(desktopPane, frame);
        initComponents();
    }

    /**
     * Creates every child, then sets its text and listeners, and attaches the GroupLayout last,
     * because the layout groups refer to the components and they must already exist.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtMessage = new JTextArea();
        backButton = new JButton();
        nextButton = new JButton();
        lblJCMSWebFoum = new JLabel();
        lblFAQs = new JLabel();
        lblKnownIssues = new JLabel();
        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("JCMS Web Installation Failed");
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        // The text area is read-only and wraps at word boundaries. Its 20 columns and 5 rows only
        // set a preferred size, and the vertical layout fixes the height of the surrounding scroll
        // pane at 218 pixels.
        txtMessage.setEditable(false);
        txtMessage.setColumns(20);
        txtMessage.setLineWrap(true);
        txtMessage.setRows(5);
        txtMessage.setText("JCMS Web installation failed.  Please review the installation notes on the previous page for hints on how to resolve minor issues.  On the other hand, if you have exhausted your options please submit a support request using \"JCMS Web Forum\".  \n\nJCMS support links listed below.\n\nNext page lists all JCMS resource links.\n\n");
        txtMessage.setWrapStyleWord(true);
        // Placing the text area in the scroll pane's viewport lets text longer than the fixed
        // height scroll instead of being cut off.
        jScrollPane1.setViewportView(txtMessage);
        backButton.setText("Back");
        // The anonymous listeners only forward to private handlers, which keeps each button's
        // behaviour in one named method.
        backButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                backButtonNextActionPerformed(evt);
            }
        });
        nextButton.setText("Next");
        nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nextButtonNextActionPerformed(evt);
            }
        });
        lblJCMSWebFoum.setForeground(new Color(0, 0, 255));
        lblJCMSWebFoum.setText("JCMS Web Forum (click here to submit a support request)");
        // The hand cursor makes the blue labels look like links. JLabel fires no action events, so
        // clicks are caught with mouse listeners.
        lblJCMSWebFoum.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblJCMSWebFoum.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblJCMSWebFoumMouseClicked(evt);
            }
        });
        lblFAQs.setForeground(new Color(0, 0, 255));
        lblFAQs.setText("Frequently Asked Questions - FAQs");
        lblFAQs.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblFAQs.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblFAQsMouseClicked(evt);
            }
        });
        lblKnownIssues.setForeground(new Color(0, 0, 255));
        lblKnownIssues.setText("Known Issues");
        lblKnownIssues.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lblKnownIssues.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblKnownIssuesMouseClicked(evt);
            }
        });
        // Short.MAX_VALUE lets a gap or component grow without limit. Content keeps a 48-pixel
        // margin on each side.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The heading, message and button row share one column. The message prefers a width of 504
        // pixels, and the stretchable gap between the buttons keeps Back at the left edge and Next
        // at the right. A trailing gap of 0 to unlimited keeps the FAQ and known-issues labels
        // left-aligned.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addGap(48, 48, 48)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(lblJCMSWebFoum).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup().addComponent(backButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(nextButton)))
                .addGap(48, 48, 48))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(lblKnownIssues)
                .addComponent(lblFAQs)).addGap(0, 0, Short.MAX_VALUE)))));
        // The heading, 218-pixel message and labels are spaced by fixed gaps of 22 and 18 pixels.
        // The gap before the buttons prefers 96 pixels and grows to absorb any extra height, so
        // the buttons stay 19 pixels above the bottom, aligned on their text baseline.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGap(22, 22, 22).addComponent(jLabel1).addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(lblJCMSWebFoum)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(lblFAQs)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(lblKnownIssues)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(nextButton)
                .addComponent(backButton)).addGap(19, 19, 19)));
    }

    /**
     * Returns to the previous screen through the view.
     */
    private void backButtonNextActionPerformed(ActionEvent evt) {
        previousPanel(this, getJcmsView());
    }

    /**
     * Advances to the resource panel that the view supplies.
     */
    private void nextButtonNextActionPerformed(ActionEvent evt) {
        nextPanel(this, getJcmsView().getResourcePanel(), getJcmsView());
    }

    /**
     * Opens the forum address read from the properties object when the label is clicked.
     */
    private void lblJCMSWebFoumMouseClicked(MouseEvent evt) {
        BrowserLaunch.openURL(getPropertiesDTO().getJCMSWebForumURL());
    }

    /**
     * Opens the FAQ address from the same properties object.
     */
    private void lblFAQsMouseClicked(MouseEvent evt) {
        BrowserLaunch.openURL(getPropertiesDTO().getJCMSWebFAQsURL());
    }

    /**
     * Opens the known-issues address from the same properties object.
     */
    private void lblKnownIssuesMouseClicked(MouseEvent evt) {
        BrowserLaunch.openURL(getPropertiesDTO().getJCMSWebKnownIssuesURL());
    }

}
