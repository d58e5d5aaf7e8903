package org.dalmevik.cs.common;

import java.io.Serializable;

/*******************************************************************************
 * Nested class with Enum objects
 * 
 *
 */
public class Enums implements Serializable 
{
	// Functions -----------------------
	
	/*******************************************************************
	 * Enum SQLOperator
	 * 
	 *
	 */
	public enum SQLOperator
	{
		/**
		 * getSQL returns the word UNDEFINED itself, which is not SQL. Check for this value before
		 * building query text.
		 */
		UNDEFINED("UNDEFINED"), // basically left blank
		EQ("="),
		GT(">"),
		GE(">="),
		LT("<"),
		LE("<="),
		BETWEEN("BETWEEN"), 
		/**
		 * This maps to "!=". NOT is a separate token.
		 */
		NE("!="), // special case that uses opposite logic (NOT EQUAL)
		LIKE("LIKE"),
		NOT("NOT"),
		AND("AND"),
		OR("OR"),
		IS("IS"),
		NULL("NULL"),
		L_PAREN("("),
		R_PAREN(")");
		
		/**
		 * This is the literal text emitted for the operator. Parentheses are tokens too.
		 */
		private String sqlString;
		
		/*******************************************************************
		 * Constructor for enum
		 * @param sqlString
		 */
		private SQLOperator(String sqlString)
		{
			this.sqlString = sqlString;
		}
		
		/*******************************************************************
		 * Gets the SQL string for the enum operator
		 * @return
		 */
		public String getSQL()
		{
			return this.sqlString;
		}
	}
	
	/*******************************************************************
	 * Enum DateRangeType
	 * 
	 *
	 */
	public enum DateRangeType
	{
		/**
		 * The range string for UNDEFINED is also just its own name.
		 */
		UNDEFINED("UNDEFINED"),
		ON("ON"),
		BETWEEN("BETWEEN"); 
		
		private String rangeString;
		
		/*******************************************************************
		 * Constructor for enum
		 * @param rangeString
		 */
		private DateRangeType(String rangeString)
		{
			this.rangeString = rangeString;
		}
		
		/*******************************************************************
		 * Gets the range string for the enum value
		 * @return
		 */
		public String getRange()
		{
			return this.rangeString;
		}
	}
}
