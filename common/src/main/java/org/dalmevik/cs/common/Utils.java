package org.dalmevik.cs.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Contains common routines for Auditor use.
 */
public class Utils {
    private static int debug = 0;

    final static private int HORIZONTAL_PADDING = 10;

    public String getApplicationDirectory(){
        String dir = "";
        File dir1 = new File (".");
        try {
            dir = dir1.getCanonicalPath();
        } catch (IOException ex) {
            String msg = "Failed to identify application directory";
            System.out.println(msg);
        }
        // If the canonical path cannot be resolved, an empty string is returned.
        return dir;
    }

    public static String appendPathSeparator(String path) {
        // The separator is added only when it is missing, so calling this twice leaves a single
        // separator.
        if (!path.endsWith(System.getProperty("file.separator"))) {
            path = path + File.separator;
        }
        return path;
    }

    public static short booleanToShort(Boolean value) {
        // null is treated as false.
        if (value != null && value.booleanValue()) {
            return (short) 1;
        } else {
            return (short) 0;
        }
    }

    /**
     * Either date being null gives null rather than an age.
     */
    public static Integer computeAge(Date dob, Date dod) {
        float ageMs = -1;
        float DAYS_MS = 1000 * 60 * 60 * 24;
        if (dob != null && dod != null) {
            // Both ends are moved to midnight first, so the time of day never adds a partial day.
            dob = minTime(dob);
            dod = minTime(dod);
            ageMs = dod.getTime() - dob.getTime();
            // The result is in days, not years. Rounding absorbs days of 23 or 25 hours, so two
            // dates one calendar day apart give 1 even across a clock change.
            int age = Math.round(ageMs / DAYS_MS);
            return new Integer(age);
        } else {
            return null;
        }
    }


    /**
     * Computes the size of the widest string in a JComboBox
     *
     * @param comboBox
     * @return int
     */
    public static int computeWidestString(JComboBox comboBox) {
        int maxSize = 0;
        FontMetrics fm = comboBox.getFontMetrics(comboBox.getFont());
        ListModel model = comboBox.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            String str = model.getElementAt(i).toString();
            if (maxSize < fm.stringWidth(str)) {
                maxSize = fm.stringWidth(str);
            }
        }
        return maxSize;
    }

    /**
     * Computes the size of the widest string in a JList
     *
     * @param list
     * @return int
     */
    public static int computeWidestString(JList list) {
        int maxSize = 0;
        FontMetrics fm = list.getFontMetrics(list.getFont());
        ListModel model = list.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            String str = model.getElementAt(i).toString();
            if (maxSize < fm.stringWidth(str)) {
                maxSize = fm.stringWidth(str);
            }
        }
        return maxSize;
    }

    /**
     * Computes the size of the widest string
     *
     * @param fm
     * @param items , an array of String
     * @return int
     */
    public static int computeWidestString(FontMetrics fm, String[] items) {
        int maxSize = 0;
        for (String str : items) {
            if (maxSize < fm.stringWidth(str)) {
                maxSize = fm.stringWidth(str);
            }
        } // end 'for' loop
        return maxSize;
    }

    /**
     * copyFile - INPUTS: Two file objects one is the to the one to be copied,
     * the other is the new copy filename;
     *
     * @param in
     * @param out
     * @param deleteOnExit , flag indicating whether the file should be
     *                     deleteOnExit
     * @throws IOException
     */
    public static final void copyFile(File in, File out, boolean deleteOnExit) throws IOException {
        Utils.copyFileInternal(in, out, deleteOnExit);
    }

    /**
     * copyFile - INPUTS: Two file names one is the to the one to be copied,
     * the other is the new copy filename;
     *
     * @param in
     * @param out
     * @param deleteOnExit , flag indicating whether the file should be
     *                     deleteOnExit
     * @throws IOException
     */
    public static final void copyFile(String in, String out, boolean deleteOnExit) throws IOException {
        Utils.copyFileInternal(new File(in), new File(out), deleteOnExit);
    }

    public static final void createTempFile(String path, String filename, boolean deleteOnExit) throws IOException {
        String fqPath = getTmpDir();

        if (path != null) {
            fqPath += path;
            Utils.appendPathSeparator(fqPath);
        }
        // An existing file of the same name is removed first, so createNewFile always leaves an
        // empty file.
        File tempFile = new File(fqPath, filename);
        if (tempFile.exists()) {
            tempFile.delete();
        }
        tempFile.createNewFile();
        if (deleteOnExit) {
            tempFile.deleteOnExit();
        }
    }

    /**
     * Creates the given path, component by component, below the temp directory.
     *
     * @param path
     * @param deleteOnExit
     * @return the full path, or an empty string if the path is empty or the
     *         temp directory is not writable
     */
    public static final String createTempPath(String path, boolean deleteOnExit) {
        // base tmp directory from which we'll create the path
        if (path != null && path.length() > 0) {
            File tempBase = new File(getTmpDir());
            if (tempBase != null && tempBase.canWrite()) {
                String thisPath = "";
                String regex = File.separator;
                if (regex.equals("\\")) {
                    regex = "\\" + regex;
                }
                // File.split takes a regex, so a Windows backslash separator has to be escaped as
                // "\\\\" before splitting; "a/b" on Unix gives "a" and "b".
                String[] parts = path.split(regex);
                // File normalises away the trailing separator added by getTmpDir, so each part is
                // joined with exactly one separator.
                thisPath = tempBase.getPath();
                for (String part : parts) {
                    thisPath += File.separator + part;
                    File thisPathF = new File(thisPath);
                    // existing components are left as they are
                    if (!thisPathF.exists()) {
                        thisPathF.setWritable(true);
                        // Only directories created here are registered for deletion; directories
                        // that already existed are left alone on exit.
                        if (thisPathF.mkdir() && deleteOnExit) {
                            thisPathF.deleteOnExit();
                        }
                    }
                }
                // The path is returned whether or not every mkdir succeeded.
                return thisPath;
            } else {
                // temp base directory is not writable
                return "";
            }
        } else {
            // invalid path
            return "";
        }
    }

    public static String dateToDateTimeString(Date date) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

        return formatter.format(date);
    }

    public static String dateToDateTimeString2(Date date) {
        if (date == null) {
            return "";
        }
        // Pattern "S" is milliseconds with no seconds field, so the length of the result varies
        // with the millisecond value.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmS");

        return formatter.format(date);
    }

    public static String dateToString(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

        return formatter.format(date);
    }

    public static String dateToString(Date date1, Date date2) {
        return dateToString(date1) + "-" + dateToString(date2);
    }

    /**
     * Extracts an Array of Strings into a String with each string value
     * enclosed with Single-Quotes and separated by commas.
     *
     * @param stringArray
     * @return
     */
    public static String extractStringArray(String[] stringArray) {
        String retVal = "";

        for (String s : stringArray) {
            // Values are quoted as given, so {"a", "b"} becomes "'a','b'" and an empty array gives
            // "".
            retVal += "'" + s + "',";
        }
        if (retVal.endsWith(",")) {
            retVal = retVal.substring(0, retVal.length() - 1);
        }
        return retVal;
    }

    /**
     * The search starts at the parent, so the component itself never matches. classObject is an
     * instance, and only an exact class match counts, not a subclass.
     */
    public static Object findParentObject(Component component, Object classObject) {
        Object object = null;
        Component parent = null;
        try {
            parent = component.getParent();
            while (parent != null) {
                if (parent.getClass() == classObject.getClass()) {
                    object = parent;
                    break;
                }
                // end if //
                parent = parent.getParent();
            }
        } catch (Exception e) {
            if (debug > 0) {
                e.getMessage();
            }
        } finally {
            // The return inside finally means any exception raised during the walk is swallowed,
            // and the result is null when nothing matched.
            return object;
        }
    }

    /**
     * General routines to provide a solution to deal with the two problems with
     * the highlight color differences.
     * 1. JLabel background color difference
     * 2. JLabel foreground color difference
     *
     * @return Color
     */
    public static final Color getDisabledBGColor() {
        return new Color(236, 233, 216);
    }

    public static final Color getDisabledFGColor() {
        return new Color(172, 168, 153);
    }

    public static final Color getEnabledBGColor() {
        return new Color(255, 255, 255);
    }

    public static final Color getEnabledFGColor() {
        return new Color(0, 0, 0);
    }

    public static int getChangedIndex(JTable table) {
        int[] selectedRows = table.getSelectedRows();
        // The result is a view row index, the first selected one, or -1 when nothing is selected.
        return selectedRows.length > 0 ? selectedRows[0] : -1;
    } // end 'getChangedIndex'

    public static int getPreferredWidthForColumn(JTable table, TableColumn col) {
        // The column's preferred width is the larger of the header width and the widest cell.
        int hw = columnHeaderWidth(table, col);
        int cw = widestCellInColumn(table, col);
        return Math.max(hw, cw);
    }

    /**
     * The result always ends with a separator.
     */
    public static String getTmpDir() {
        String tmpDir = System.getProperty("java.io.tmpdir");
        tmpDir = Utils.appendPathSeparator(tmpDir);
        return tmpDir;
    }

    /**
     * Returns a new date instance with identical values as provided by the
     * parameter but with a max. time (i.e. 23:59:59) used for comparison
     * purposes.
     *
     * @param date
     * @return
     */
    public static Date maxTime(Date date) {
        if (date == null) {
            return null;
        }
        // The default time zone decides where the day ends.
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        return maxTime(c).getTime();
    }

    /**
     * Returns a new date instance with identical values as provided by the
     * parameter but with a min. time (i.e. 00:00:00) used for comparison
     * purposes.
     *
     * @param date
     * @return
     */
    public static Date minTime(Date date) {
        if (date == null) {
            return null;
        }
        // The default time zone decides where the day starts.
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        return minTime(c).getTime();
    }

    /**
     * Returns a new calendar instance with identical values as provided by the
     * parameter but with a max. time (i.e. 23:59:59) used for comparison
     * purposes.
     *
     * @param date
     * @return
     */
    public static Calendar maxTime(Calendar date) {
        if (date == null) {
            return null;
        }
        // The clone leaves the caller's calendar unchanged.
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c;
    }

    /**
     * Returns a new calendar instance with identical values as provided by the
     * parameter but with a min. time (i.e. 00:00:00) used for comparison
     * purposes.
     *
     * @param date
     * @return
     */
    public static Calendar minTime(Calendar date) {
        if (date == null) {
            return null;
        }
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * A convenience routine to encapsulate the cumbersome use of double quotes
     * in Strings when calling the 'replace' method.
     *
     * @param source
     * @param replace
     */
    public static String replaceDoubleQuotes(String source, String replace) {
        return source.replace("\"", replace);
    }

    /**
     * Resizes the combo box popup so that its width fits the widest item
     * (plus the scroll bar when there are more items than can be shown at
     * once, plus some padding) and its height fits at most eight rows.
     *
     * @param comboBox
     */
    public static void resizeComboPopup(JComboBox comboBox) {
        final int MAXIMUM_ROW_COUNT = 8;

        // get a reference to the font associated with the combo.
        FontMetrics fm = comboBox.getFontMetrics(comboBox.getFont());
        // The popup is taken as the combo UI's first accessible child, which this cast expects to
        // be a BasicComboPopup.
        BasicComboPopup popup = (BasicComboPopup) comboBox.getUI().getAccessibleChild(comboBox, 0);
        if (popup == null) {
            return;
        }

        // The preferred size of the combo box, reported in the debug output
        int width = (int) comboBox.getPreferredSize().getWidth();

        // The pop-up height is determined each time taking in consideration
        // the number of items displayed by the JComboBox at one time (8) and
        // the font and font's row height in the combo box.
        int height = (int) popup.getPreferredSize().getHeight();

        int newPreferredWidth = width;
        int newPreferredHeight = height;

        // Obtain the widest item size from the font width of all the items
        // in the combo
        newPreferredWidth = Utils.computeWidestString(comboBox);

        if (debug > 0) {
            System.out.println("comboBox.getName(): " + comboBox.getName());
        }
        Component component = popup.getComponent(0);
        int scrollBarOffset = 0;
        if (component instanceof JScrollPane) {
            JScrollPane scroller = (JScrollPane) component;
            // The width of the vertical scroll bar
            JScrollBar scrollBar = scroller.getVerticalScrollBar();
            if (debug > 0) {
                System.out.println("scrollBar.isVisible = " + scrollBar.isVisible());
                System.out.println("scrollBar.isShowing = " + scrollBar.isShowing());
            }
            scrollBarOffset += scrollBar.getPreferredSize().getWidth();
        } // end if //

        // get the actual maximum row count
        int currentModelRowCount = comboBox.getModel().getSize();
        currentModelRowCount = Math.min(currentModelRowCount, MAXIMUM_ROW_COUNT);
        // An empty model still gets one row of height, so the popup never collapses to zero.
        currentModelRowCount = currentModelRowCount == 0 ? 1 : currentModelRowCount;

        int maxLineHeight = fm.getMaxAscent() + fm.getMaxDescent() + fm.getLeading();
        // Each row gets two pixels beyond the font's line height, plus two for the border. With
        // ascent 12, descent 3 and leading 0, five items give 5 * 17 + 2 = 87.
        newPreferredHeight = currentModelRowCount * (maxLineHeight + 2) + 2;

        // If the combo box as more items than the max. allowed show, adjust the
        // width to accommodate the scroll bar
        if (comboBox.getModel().getSize() > MAXIMUM_ROW_COUNT) {
            newPreferredWidth += scrollBarOffset;
        } // end if
        newPreferredWidth += HORIZONTAL_PADDING;
        if (debug > 0) {
            System.out.println("# rows in combo    = " + comboBox.getModel().getSize());
            System.out.println("width              = " + width + ". newPreferredWidth = " + newPreferredWidth);
            System.out.println("scrollBarOffset    = " + scrollBarOffset);
            System.out.println("HORIZONTAL_PADDING = " + HORIZONTAL_PADDING);
            System.out.println();
            System.out.println();
        }
        Dimension newPreferredSize = new Dimension(newPreferredWidth, newPreferredHeight);
        popup.setPreferredSize(newPreferredSize);
        popup.setSize(newPreferredSize);
        // re-add the scroller so that it fills the resized popup
        BorderLayout bl = new BorderLayout();
        // The scroller is re-added to the centre of a new BorderLayout so that it fills the
        // resized popup.
        popup.setLayout(bl);
        popup.add(component, BorderLayout.CENTER);
    } // end 'resizeComboPopup'

    /**
     * Sets the debug level.
     *
     * @param debug integer, the greater this value is, the more verbose
     *              the debug behaviour, the value zero disables the debug info
     */
    public static void setDebug(int debug) {
        Utils.debug = debug;
    }

    /**
     * Converts a short value to a Boolean
     * null or 0 == false
     * any other value == true
     *
     * @param value
     * @return
     */
    public static boolean shortToBoolean(Short value) {
        // null and 0 map to false, and any other value maps to true.
        if (value != null && value.shortValue() != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * copyFile - INPUTS: Two file objects one is the to the one to be copied,
     * the other is the new copy filename;
     *
     * @param in
     * @param out
     * @param deleteOnExit
     * @throws IOException
     */
    private static final void copyFileInternal(File in, File out, boolean deleteOnExit) throws IOException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        int i = 0;
        byte[] buf = null;

        // Registration happens before the copy starts, so the target is still removed on exit if
        // the copy fails part way.
        if (deleteOnExit) {
            out.deleteOnExit();
        }

        try {
            fis = new FileInputStream(in);
            fos = new FileOutputStream(out);
            buf = new byte[4 * 1024]; // 4K buffer

            // read returns -1 only at end of stream, and the last read may fill only part of the
            // buffer, so just i bytes are written.
            while ((i = fis.read(buf)) != -1) {
                fos.write(buf, 0, i);
            }
        } finally {
            if (fis != null) fis.close();
            if (fos != null) fos.close();
        }
    }

    /**
     * Determines the width of the specified TableColumn's header cell.
     *
     * @param table
     * @param col
     * @return the preferred width of the header cell
     */
    private static int columnHeaderWidth(JTable table, TableColumn col) {
        TableCellRenderer renderer = col.getHeaderRenderer();
        if (renderer == null)
            renderer = table.getTableHeader().getDefaultRenderer();
        Component comp = renderer.getTableCellRendererComponent(table, col.getHeaderValue(), false, false, 0, 0);
        return comp.getPreferredSize().width;
    }

    /**
     * Return the widest cell in the specified table column
     */
    private static int widestCellInColumn(JTable table, TableColumn col) {
        int c = table.convertColumnIndexToView(col.getModelIndex());
        int width = 0;
        int maxWidth = 0;

        // An empty table leaves the width at 0, so the header width wins.
        for (int r = 0; r < table.getRowCount(); r++) {
            TableCellRenderer renderer = table.getCellRenderer(r, c);
            Component comp =
                    renderer.getTableCellRendererComponent(table, table.getValueAt(r, c), false, false, r, c);
            width = comp.getPreferredSize().width;
            maxWidth = Math.max(width, maxWidth);
        }
        return maxWidth;
    } // end 'widestCellInColumn'


    /**
     * Adds a property into a list unless it is already there
     *
     * @param newProperty
     * @param myList      duplicates (compared trimmed) are ignored
     */
    public static final void addUnquieProperty
    (String newProperty, ArrayList<String> myList) {
        // A list holding a single null is treated as an empty placeholder and is overwritten
        // rather than appended to.
        if (myList.size() == 1 && myList.get(0) == null) {
            myList.set(0, newProperty);
        } else {

            for (int counter = 0; counter < myList.size(); counter++) {
                // Matching compares trimmed values, but the new property is stored as given,
                // untrimmed.
                if (0 == myList.get(counter).trim().compareTo(newProperty.trim())) {
                    return;
                }
            }

            myList.add(newProperty);
        }
    }

    public static String[] buildQuery
            (ArrayList<String> selectList, ArrayList<String> fromList, ArrayList<String> whereList, int sizeLimit) {
        StringBuffer createBuffer = new StringBuffer();
        StringBuffer selectBuffer = new StringBuffer();
        StringBuffer fromBuffer = new StringBuffer();
        StringBuffer whereBuffer = new StringBuffer();

        //-- create the qry statement
        createBuffer.append("CREATE TEMPORARY TABLE IF NOT EXISTS MyTemp ("
                + "\n `_temp_key`  INT NOT NULL AUTO_INCREMENT ,");
        int counter = 0;
        int pos = 0;
        //-- For the select statement
        selectBuffer.append("INSERT INTO MyTemp ( \n");

        for (counter = 0; counter < selectList.size(); counter++) {
            // The column name is whatever follows the last " as " in the entry, so "t.name as name"
            // yields " name"; an entry without an alias is its own column name.
            pos = selectList.get(counter).lastIndexOf(" as ");
            pos = (pos < 0) ? 0 : pos + 3;
            createBuffer.append("\n").append(selectList.get(counter).substring(pos)).append(" VARCHAR(256) NULL DEFAULT ''");
            selectBuffer.append(selectList.get(counter).substring(pos));
            if (counter + 1 != selectList.size()) {
                createBuffer.append(",\n");
                selectBuffer.append(" , ");
            }
        }

        // This follows the last column straight after its DEFAULT clause, so the column list needs
        // no trailing comma of its own.
        createBuffer.append(", PRIMARY KEY (_temp_key) )"
                + "   ENGINE = INNODB CHARACTER SET utf8;");
        selectBuffer.append(")\nSELECT \n");
        for (counter = 0; counter < selectList.size(); counter++) {
            selectBuffer.append(selectList.get(counter).trim());
            if (counter + 1 != selectList.size()) {
                selectBuffer.append(" , ");
            }
        }
        selectBuffer.append("\n");
        //-- For the from statement
        counter = 0;
        fromBuffer.append("FROM \n");
        // From entries are joined only by line breaks, so each must carry its own commas or JOIN
        // keywords.
        for (; counter < fromList.size(); counter++) {
            fromBuffer.append(fromList.get(counter).trim()).append(" \n");
        }
        fromBuffer.append("\n");
        // For the where statement
        if (0 < whereList.size()) {
            counter = 0;
            whereBuffer.append("WHERE \n");
            for (; counter < whereList.size(); counter++) {
                // Each condition is wrapped in parentheses before the ANDs, so an OR inside one
                // entry stays grouped.
                whereBuffer.append("(").append(whereList.get(counter).trim()).append(")");
                if (counter + 1 != whereList.size()) {
                    whereBuffer.append(" AND ");
                }
            }
        }
        // LIMIT is appended even when there is no WHERE clause, and it is always the last clause
        // of the INSERT ... SELECT.
        whereBuffer.append(" LIMIT 0, ").append(Integer.toString(sizeLimit)).append(" ; \n");
        // The three statements are meant to run in order: create the temporary table, fill it,
        // then read it back.
        String[] retQuery = new String[3];
        retQuery[0] = createBuffer.toString();
        retQuery[1] = selectBuffer.toString() + fromBuffer.toString() + whereBuffer.toString();
        retQuery[2] = "SELECT * FROM MyTemp;";
        return retQuery;
    }

    /**
     * Variant of buildQuery that also appends a GROUP BY clause built from
     * the given group-by fields.
     */
    public static String[] buildQuery
            (ArrayList<String> selectList, ArrayList<String> fromList, ArrayList<String> whereList,
             ArrayList<String> groupByList, int sizeLimit) {
        StringBuffer createBuffer = new StringBuffer();
        StringBuffer selectBuffer = new StringBuffer();
        StringBuffer fromBuffer = new StringBuffer();
        StringBuffer whereBuffer = new StringBuffer();

        //-- create the qry statement
        createBuffer.append("CREATE TEMPORARY TABLE IF NOT EXISTS MyTemp ("
                + "\n `_temp_key`  INT NOT NULL AUTO_INCREMENT ,");
        int counter = 0;
        int pos = 0;
        //-- For the select statement
        selectBuffer.append("INSERT INTO MyTemp ( \n");

        for (counter = 0; counter < selectList.size(); counter++) {
            pos = selectList.get(counter).lastIndexOf(" as ");
            pos = (pos < 0) ? 0 : pos + 3;
            createBuffer.append("\n").append(selectList.get(counter).substring(pos)).append(" VARCHAR(256) NULL DEFAULT ''");
            selectBuffer.append(selectList.get(counter).substring(pos));
            if (counter + 1 != selectList.size()) {
                createBuffer.append(",\n");
                selectBuffer.append(" , ");
            }
        }

        createBuffer.append(", PRIMARY KEY (_temp_key) )"
                + "   ENGINE = INNODB CHARACTER SET utf8;");
        selectBuffer.append(")\nSELECT \n");
        for (counter = 0; counter < selectList.size(); counter++) {
            selectBuffer.append(selectList.get(counter).trim());
            if (counter + 1 != selectList.size()) {
                selectBuffer.append(" , ");
            }
        }
        selectBuffer.append("\n");
        //-- For the from statement
        counter = 0;
        fromBuffer.append("FROM \n");
        for (; counter < fromList.size(); counter++) {
            fromBuffer.append(fromList.get(counter).trim()).append(" \n");
        }
        fromBuffer.append("\n");
        // For the where statement
        if (0 < whereList.size()) {
            counter = 0;
            whereBuffer.append("WHERE \n");
            for (; counter < whereList.size(); counter++) {
                whereBuffer.append("(").append(whereList.get(counter).trim()).append(")");
                if (counter + 1 != whereList.size()) {
                    whereBuffer.append(" AND ");
                }
            }
        }
        String groupByClause = "";
        for (String groupBy : groupByList) {
            if (groupByClause.equals("")) {
                groupByClause = " GROUP BY ";
            }
            // The comma is left out for any entry equal to the last one, wherever it appears in
            // the list.
            if (groupBy.equals(groupByList.get(groupByList.size() - 1))) {
                groupByClause = groupByClause + groupBy;
            } else {
            groupByClause = groupByClause + groupBy + ", ";
            }
        }
        // GROUP BY goes after the WHERE conditions and before LIMIT, as the SQL clause order
        // requires.
        whereBuffer.append(groupByClause);
        whereBuffer.append(" LIMIT 0, ").append(Integer.toString(sizeLimit)).append(" ; \n");
        String[] retQuery = new String[3];
        retQuery[0] = createBuffer.toString();
        retQuery[1] = selectBuffer.toString() + fromBuffer.toString() + whereBuffer.toString();
        retQuery[2] = "SELECT * FROM MyTemp;";
        return retQuery;
    }

    public static boolean isWindows(){
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.indexOf("win") >= 0);
    }

    public static boolean isMAC(){
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.indexOf("mac") >= 0);
    }

    public static boolean isLinux(){
        String OS = System.getProperty("os.name").toLowerCase();
        // "nux" matches "linux" in any case, because the name is lowered first.
        return (OS.indexOf("nux") >= 0);
    }

    public Boolean isOSWindows (){
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.indexOf("win") >= 0);
    }

    public Boolean isOSMAC (){
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.indexOf("mac") >= 0);
    }

    public Boolean isOSLinux (){
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.indexOf("nux") >= 0);
    }

    /**
     * Contents are deleted depth first, so each directory is empty by the time it is deleted. The
     * returned message is always empty.
     */
    public String delete(File file)
            throws IOException{
        String msg = "";
        if(file.isDirectory()){
            //directory is empty, then delete it
            if(file.list().length==0){
                file.delete();
                System.out.println("Directory Deleted:\t"
                        + file.getAbsolutePath());
            }else{
                //list all the directory contents
                String files[] = file.list();

                for (String temp : files) {
                    //construct the file structure
                    File fileDelete = new File(file, temp);

                    //recursive delete
                    delete(fileDelete);
                }

                //check the directory again, if empty then delete it
                if(file.list().length==0){
                    file.delete();
                    System.out.println("Directory Deleted:\t"
                            + file.getAbsolutePath());
                }
            }
        }else{
            //if file, then delete it
            file.delete();
            System.out.println("File Deleted:\t" + file.getAbsolutePath());
        }
        return msg;
    }

    public void createFile(String fileName, String data)
            throws IOException{
        Utils utils = new Utils();
        try {
            File file = new File(fileName);

            // Anything already at this name is removed first, including a whole directory tree.
            if (file.exists()) {
                utils.delete(file);
            }

            file.createNewFile();

            FileWriter fw = new FileWriter(file.getAbsoluteFile());

            BufferedWriter bw = new BufferedWriter(fw);

            try {
                bw.write(data);
            } finally {
                bw.close();
            }

            System.out.println("File created:\t" + fileName + "\n");
        } catch (IOException ioe) {
            System.out.println("Auditor - Create File - Failed " + ioe);
            // Failures are logged and then rethrown, wrapped with the original as the cause.
            throw new IOException(ioe);
        }
    }

}
