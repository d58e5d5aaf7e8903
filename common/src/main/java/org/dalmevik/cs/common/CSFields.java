package org.dalmevik.cs.common;

/**
 * This describes a fixed set of fields addressed by ordinal index. Every per-index method takes
 * the same ordinal, so one index names the same field across display, table, alias and serialized
 * names. Callers that mix names from different implementations get mismatched columns.
 * getIndex(String) goes the other way, from a name back to an ordinal, so names must be unique
 * within a set.
 */
public interface CSFields 
{
	/**
	 * These are the two tokenize modes. Only these two ints are defined here, and they must stay
	 * distinct, so code that branches on a mode can tell key-based tokenizing from string-based
	 * tokenizing. Changing either value changes the meaning of any stored or hard-coded mode
	 * number.
	 */
	public static final int TOKENIZE_BY_KEY = 1;
	/**
	 * Keep this different from TOKENIZE_BY_KEY. Callers compare modes with ==.
	 */
	public static final int TOKENIZE_BY_STRING = 2;

	///////////////////////////////////////////////////////////////////////////
	// Purpose: used in foreach operations.
	//
	// Pre-Conditions: none
	//
	// Params: none
	//
	// Returns: number of fields
	///////////////////////////////////////////////////////////////////////////
	int count();

	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	//
	// Synopsis: display names are used in dropdowns and column headers
	//
	// Pre-Conditions: fieldIndex must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	// Params: fieldIndex - ordinal from this enum set
	//
	// Returns: display name
	///////////////////////////////////////////////////////////////////////////
	String getDisplayName(int fieldIndex) throws IndexOutOfBoundsException;
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	//
	// Synopsis: table names are used in building the SQL query
	//
	// Pre-Conditions: fieldIndex must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	// Params: fieldIndex - ordinal from this enum set
	//
	// Returns: table name
	///////////////////////////////////////////////////////////////////////////
	String getTableName(int fieldIndex) throws IndexOutOfBoundsException;
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	//
	// Synopsis: table alias is used where referencing a column more than once
	//			(i.e. in a join)
	//
	//	NOTE: each implementation must invoke the Utils.getIndexedTableAlias() 
	//		method when getting the table name and maintain it in a separate field
	//		or the same derived name will not be guaranteed. This 
	//		must be in place the first time this function is called or
	//		multiple corresponding names will result.
	//
	//	NOTE 2: This must be overridden if the table alias is not desired. 
	//
	// Pre-Conditions: fieldIndex must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	//					getTableName() must have already been invoked for that 
	//					column.
	//
	// Params: fieldIndex - ordinal from this enum set
	//
	// Returns: table alias
	///////////////////////////////////////////////////////////////////////////
	String getTableAlias(int fieldIndex) throws IndexOutOfBoundsException;

	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	//
	// Synopsis: get field index for index
	//
	// Pre-Conditions: fieldIndex must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	// Params: fieldIndex - ordinal from this enum set
	//
	// Returns: index value
	///////////////////////////////////////////////////////////////////////////
	int getIndex(int fieldIndex) throws IndexOutOfBoundsException;
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: name exists in the enumeration set
	//
	// Synopsis: lookup index by name
	//
	// Pre-Conditions: name must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	// Params: name
	//
	// Returns: index value
	///////////////////////////////////////////////////////////////////////////
	int getIndex(String name) throws IndexOutOfBoundsException;
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	//
	// Synopsis: values names are used in XML or other Serializable format 
	//
	// Pre-Conditions: fieldIndex must be a legitimate value in the enumeration
	//					This value excludes NONE which is zero
	// Params: fieldIndex - ordinal from this enum set
	//
	// Returns: serialized value name
	///////////////////////////////////////////////////////////////////////////
	String getSerializedName(int fieldIndex) throws IndexOutOfBoundsException;
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	///////////////////////////////////////////////////////////////////////////
	int getTokenizeBy(int fieldIndex);
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: fieldIndex must be within bounds of set
	///////////////////////////////////////////////////////////////////////////
	boolean isValid(int fieldIndex);
	
	///////////////////////////////////////////////////////////////////////////
	// Contract: val must exist in bounds of set
	///////////////////////////////////////////////////////////////////////////
	boolean isValid(String val);
}
