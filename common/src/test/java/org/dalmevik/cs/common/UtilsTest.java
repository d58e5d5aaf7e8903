/*
 * Exercises the shared utility class in several areas: date formatting and day boundaries, value
 * conversions, and temp file and directory handling. It also covers building the three SQL
 * statements of a temporary-table query, and measuring and locating Swing components. Dates come
 * from a helper in the default time zone that takes months counted from 1.
 */
package org.dalmevik.cs.common;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicComboPopup;

import org.junit.Test;

public class UtilsTest
{
	private static Date date(int year, int month, int day, int hour, int minute, int second)
	{
		// GregorianCalendar months start at 0, so month 3 becomes index 2.
		return new GregorianCalendar(year, month - 1, day, hour, minute, second).getTime();
	}

	@Test
	public void formatsDatesAndComputesAgeInDays()
	{
		Date d = date(2026, 3, 7, 16, 5, 9);
		// Dates print month first, then day, then a four-digit year, and a range joins two such
		// dates with a hyphen.
		assertEquals("03/07/2026", Utils.dateToString(d));
		assertEquals("03/07/2026-03/09/2026", Utils.dateToString(d, date(2026, 3, 9, 0, 0, 0)));
		assertEquals("03/07/2026 16:05:09", Utils.dateToDateTimeString(d));
		assertEquals("2026030716050", Utils.dateToDateTimeString2(d));
		assertEquals("", Utils.dateToString(null));
		assertEquals(date(2026, 3, 7, 0, 0, 0), Utils.minTime(d));
		// maxTime is the last millisecond of the same day: 23:59:59 plus 999 ms.
		assertEquals(date(2026, 3, 7, 23, 59, 59).getTime() + 999, Utils.maxTime(d).getTime());
		// The age is 10 although less than ten full 24-hour periods separate 16:05 on the 7th from
		// 08:00 on the 17th; a null end date gives null, not 0.
		assertEquals(Integer.valueOf(10), Utils.computeAge(d, date(2026, 3, 17, 8, 0, 0)));
		assertNull(Utils.computeAge(d, null));
	}

	@Test
	public void convertsValuesAndKeepsPropertiesUnique()
	{
		assertEquals(1, Utils.booleanToShort(Boolean.TRUE));
		// null converts to 0 like FALSE, and in the other direction any nonzero short such as 5 is
		// true while null is false.
		assertEquals(0, Utils.booleanToShort(null));
		assertTrue(Utils.shortToBoolean((short) 5));
		assertFalse(Utils.shortToBoolean((short) 0));
		assertFalse(Utils.shortToBoolean(null));
		// Items are wrapped in single quotes and joined with commas; an empty array gives an empty
		// string.
		assertEquals("'a','b'", Utils.extractStringArray(new String[] {"a", "b"}));
		assertEquals("", Utils.extractStringArray(new String[0]));

		ArrayList<String> list = new ArrayList<String>(Arrays.asList((String) null));
		// The list starts with a null element, the padded " x " counts as a duplicate of x, and
		// afterwards only x and y remain.
		Utils.addUnquieProperty("x", list);
		Utils.addUnquieProperty(" x ", list);
		Utils.addUnquieProperty("y", list);
		assertEquals(Arrays.asList("x", "y"), list);
	}

	@Test
	public void createsCopiesAndDeletesFiles() throws Exception
	{
		String name = "utilsTest" + System.nanoTime();
		// With true, createTempPath also creates the directories, including the nested sub folder,
		// and returns the full path under the temporary directory.
		String path = Utils.createTempPath(name + File.separator + "sub", true);
		assertEquals(new File(Utils.getTmpDir(), name + File.separator + "sub").getPath(), path);
		assertTrue(new File(path).isDirectory());
		// An empty name gives an empty path rather than the temporary directory itself.
		assertEquals("", Utils.createTempPath("", true));

		Utils.createTempFile(name, "empty.txt", true);
		// This plain concatenation only matches the file created above if getTmpDir ends with a
		// separator.
		File empty = new File(Utils.getTmpDir() + name, "empty.txt");
		assertEquals(0, empty.length());

		Utils utils = new Utils();
		File source = new File(path, "source.txt");
		utils.createFile(source.getPath(), "hello");
		File copy = new File(path, "copy.txt");
		Utils.copyFile(source, copy, true);
		assertEquals("hello", new String(Files.readAllBytes(copy.toPath())));

		// createFile replaces a whole directory tree of the same name
		utils.createFile(path, "flat");
		assertTrue(new File(path).isFile());
		// delete removes the folder together with everything under it, including the empty file
		// and the flattened sub entry.
		utils.delete(new File(Utils.getTmpDir() + name));
		assertFalse(new File(Utils.getTmpDir() + name).exists());
	}

	@Test
	public void buildsQueryWithAndWithoutGroupBy()
	{
		ArrayList<String> select = new ArrayList<String>(Arrays.asList("t.name as name", "t.id as id"));
		ArrayList<String> from = new ArrayList<String>(Arrays.asList("tbl t"));
		ArrayList<String> where = new ArrayList<String>(Arrays.asList("a=1 OR b=2", "c=3"));

		// The statements create a temporary table with one VARCHAR column per select alias, fill
		// it from the query, and read it back. Each where clause is wrapped in parentheses and
		// joined with AND, and the last argument becomes the LIMIT row count after offset 0.
		String[] q = Utils.buildQuery(select, from, where, 10);
		assertEquals("CREATE TEMPORARY TABLE IF NOT EXISTS MyTemp (\n `_temp_key`  INT NOT NULL AUTO_INCREMENT ,"
				+ "\n name VARCHAR(256) NULL DEFAULT '',\n\n id VARCHAR(256) NULL DEFAULT '', PRIMARY KEY (_temp_key) )"
				+ "   ENGINE = INNODB CHARACTER SET utf8;", q[0]);
		assertEquals("INSERT INTO MyTemp ( \n name ,  id)\nSELECT \nt.name as name , t.id as id\nFROM \ntbl t \n\n"
				+ "WHERE \n(a=1 OR b=2) AND (c=3) LIMIT 0, 10 ; \n", q[1]);
		assertEquals("SELECT * FROM MyTemp;", q[2]);

		// With a group-by list and no where clauses, the WHERE section is left out and GROUP BY
		// comes right before LIMIT, while the table definition stays the same.
		String[] g = Utils.buildQuery(select, from, new ArrayList<String>(),
				new ArrayList<String>(Arrays.asList("name", "id")), 5);
		assertEquals(q[0], g[0]);
		assertTrue(g[1], g[1].endsWith("FROM \ntbl t \n\n GROUP BY name, id LIMIT 0, 5 ; \n"));

		// Both an alias named class and an item with no alias, id, become insert columns.
		String[] c = Utils.buildQuery(new ArrayList<String>(Arrays.asList("t.class as class", "id")), from, where, 1);
		assertTrue(c[1], c[1].startsWith("INSERT INTO MyTemp ( \n class , id)"));
	}

	@Test
	public void sizesAndFindsSwingComponents()
	{
		String[] items = {"a", "a much longer item", "b", "c", "d", "e", "f", "g", "h", "i"};
		JComboBox combo = new JComboBox(items);
		java.awt.FontMetrics fm = combo.getFontMetrics(combo.getFont());
		int widest = fm.stringWidth("a much longer item");
		// Each item is measured with the component's font metrics, and the widest pixel width is
		// returned.
		assertEquals(widest, Utils.computeWidestString(combo));
		assertEquals(widest, Utils.computeWidestString(fm, items));
		JList list = new JList(new String[] {"ab", "abcdef"});
		assertEquals(list.getFontMetrics(list.getFont()).stringWidth("abcdef"), Utils.computeWidestString(list));

		Utils.resizeComboPopup(combo);
		BasicComboPopup popup = (BasicComboPopup) combo.getUI().getAccessibleChild(combo, 0);
		JScrollPane scroller = (JScrollPane) popup.getComponent(0);
		int line = fm.getMaxAscent() + fm.getMaxDescent() + fm.getLeading();
		// The popup is sized for eight rows, each one font line plus 2 pixels, plus 2 more. Its
		// width is the widest item plus the scroll bar width and 10 pixels.
		assertEquals(8 * (line + 2) + 2, popup.getPreferredSize().height);
		assertEquals(widest + scroller.getVerticalScrollBar().getPreferredSize().width + 10,
				popup.getPreferredSize().width);

		JTable table = new JTable(new Object[][] {{"x"}, {"a very very long cell value"}, {"y"}}, new Object[] {"H"});
		int cell = table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0).getPreferredSize().width;
		// The width comes from the widest rendered cell in the column, here the long middle row.
		assertEquals(cell, Utils.getPreferredWidthForColumn(table, table.getColumnModel().getColumn(0)));
		// after the user drags the first column to the end, it is still measured by its own cells
		JTable moved = new JTable(new Object[][] {{"a medium cell", "a very very long cell value"}}, new Object[] {"A", "B"});
		moved.moveColumn(0, 1);
		int medium = moved.prepareRenderer(moved.getCellRenderer(0, 1), 0, 1).getPreferredSize().width;
		assertEquals(medium, Utils.getPreferredWidthForColumn(moved, moved.getColumnModel().getColumn(1)));
		// With no selection the result is -1; after selecting rows 1 to 2 it is 1, the start of
		// the interval.
		assertEquals(-1, Utils.getChangedIndex(table));
		table.setRowSelectionInterval(1, 2);
		assertEquals(1, Utils.getChangedIndex(table));

		JPanel outer = new JPanel();
		JScrollPane middle = new JScrollPane();
		outer.add(middle);
		middle.getViewport().add(table);
		// The search starts at the component's parent and climbs until it finds a container of the
		// same type as the sample object, which is used only for its type.
		assertSame(outer, Utils.findParentObject(table, new JPanel()));
		assertSame(middle, Utils.findParentObject(table, new JScrollPane()));
		// The outer panel has no panel above it, and the start component itself is not counted, so
		// the result is null.
		assertNull(Utils.findParentObject(outer, new JPanel()));
	}
}
