/*
 * Writes several columns into one UTF-8 buffer and compares the whole output at once. Each value
 * is quoted with inner quotes doubled, and the separator comes before it. A column with no value
 * prints as empty quotes. Pre and post text go inside the quotes and are escaped too. printRaw
 * drops only the outer quotes.
 */
package org.dalmevik.cs.common;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;

import org.junit.Test;

public class ReportColumnTest
{
	@Test
	public void printsQuotedEscapedAndRawValues() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		OutputStreamWriter writer = new OutputStreamWriter(out, "UTF-8");
		new ReportColumn(writer, "", 1).print();
		ReportColumn column = new ReportColumn(writer, ",", 2, "say \"hi\"");
		column.print();
		column.setPreText("(");
		column.setPostText("\")");
		column.print();
		column.printValue("x");
		column.printRaw();
		writer.flush();
		assertEquals("\"\",\"say \"\"hi\"\"\",\"(say \"\"hi\"\"\"\")\",\"(x\"\")\",(say \"\"hi\"\"\"\")",
				out.toString("UTF-8"));
	}
}
