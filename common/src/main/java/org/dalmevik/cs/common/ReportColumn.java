package org.dalmevik.cs.common;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.SQLException;

/*******************************************************************************
 * Class: ReportColumn
 * 
 *
 */
public class ReportColumn {

	private String delimiter;
	private OutputStreamWriter outWriter;
	private int sequence;
	private Object value;
	private String preText;
	private String postText;
	
	
	//=============
	/**
	 * Method ReportColumn
	 * @throws IOException 
	 * 
	 */
	public ReportColumn(OutputStreamWriter outWriter, String delimiter, int sequence) throws IOException
	{
		// The default value is the empty string, so print writes a bare pair of quotes.
		this(outWriter, delimiter, sequence, "");
	}
	
	
	public ReportColumn(OutputStreamWriter outWriter, String delimiter, int sequence, String value) throws IOException
	{
		super();
		
		this.outWriter = outWriter;
		this.delimiter = delimiter;
		this.sequence = sequence;
		this.value = value;
	}

	/**
	 * @return the outWriter
	 */
	public OutputStreamWriter getOutWriter() {
		return outWriter;
	}



	/**
	 * @return the delimiter
	 */
	public String getdelimiter() {
		return delimiter;
	}

	/**
	 * @param delimiter the delimiter to set
	 */
	public void setdelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	/**
	 * @return the sequence
	 */
	public int getSequence() {
		return sequence;
	}

	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	/**
	 * @return the postText
	 */
	public String getPostText() {
		return postText;
	}

	/**
	 * @param postText - text appended after the value
	 */
	public void setPostText(String postText) {
		this.postText = postText;
	}

	/**
	 * @return the preText
	 */
	public String getPreText() {
		return preText;
	}

	/**
	 * @param preText - text prepended before the value
	 */
	public void setPreText(String preText) {
		this.preText = preText;
	}

	/**
	 * @return the value
	 * @throws SQLException 
	 */
	public String getValue() throws SQLException {
		// value is only ever set from a String constructor argument, so this cast holds.
		return (String)value;
	}

	/*******************************************************************
	 * Method print
	 * @throws IOException 
	 * @throws SQLException 
	 * 
	 */
	public void print() throws IOException, SQLException
	{
		// The delimiter comes before the field, so the output is delimiter, quote, text, quote.
		outWriter.append(delimiter);
		outWriter.append("\"");
		internalPrintValue(getValue());
		outWriter.append("\"");
	}
	
	/*******************************************************************
	 * Method printValue
	 * @throws IOException 
	 * 
	 */
	public void printValue(String value) throws IOException
	{
		// This prints the given text instead of the stored value, with the same pre- and post-text
		// and quoting.
		outWriter.append(delimiter);
		outWriter.append("\"");
		internalPrintValue(value);
		outWriter.append("\"");
	}
	
	/*******************************************************************
	 * Method printRaw
	 * @throws IOException 
	 * @throws SQLException 
	 * 
	 */
	public void printRaw() throws IOException, SQLException
	{
		// No enclosing quotes are written here, but the text still goes through the same quote
		// replacement.
		outWriter.append(delimiter);
		internalPrintValue(getValue());
	}
	
	//=============
	// Writes preText, value and postText with double quotes escaped
	private void internalPrintValue(String theValue) throws IOException
	{
		// null or empty parts are skipped. For example, pre "(", value "x", post ")" gives "(x)",
		// and all-empty parts write nothing.
		String buf = "";

		if(preText != null && !preText.isEmpty())
			buf = buf + preText;

		if(theValue != null && !theValue.isEmpty())
			buf = buf + theValue;

		if(postText != null && !postText.isEmpty())
			buf = buf + postText;

		if(!buf.isEmpty())
		{
			// Quote replacement runs on the joined text, so pre- and post-text are escaped too.
			buf = Utils.replaceDoubleQuotes(buf, "\"\""); // Escapes quotes
			outWriter.append(buf);
		}
	}
}
