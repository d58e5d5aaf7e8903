/*
 * Supports test maintenance by printing an expected string and a result, the result both escaped
 * and raw.
 */
package org.dalmevik.cs.common;

public class TestHelper 
{

	//***********************************************************************
	/**
	 * @param stringToFormat
	 * @return formatted value
	 * 
	 */
	public static String formatTestString(String stringToFormat)
	{
		// A two-line value a"b then c becomes a\"b\nc on one line, ready to paste into a Java
		// string literal.
		return stringToFormat.replace("\"", "\\\"").replace("\n", "\\n");
	}
	
	//***********************************************************************
	/**
	 * Prints the expected and actual results, escaped and as is
	 * @param expected
	 * @param result
	 * 
	 */
	public static void printTestStrings(String expected, String result)
	{
		System.out.println("=== expected ====================================");
		System.out.println(TestHelper.formatTestString(expected));
		System.out.println("---- result to save -----------------------------");
		System.out.println(TestHelper.formatTestString(result));
		System.out.println("---- result to view -----------------------------");
		System.out.println(result);
		System.out.println("=================================================");
	}
}
