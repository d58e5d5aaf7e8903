/*
 * Holds a field number paired with an arbitrary selections object, with no logic beyond get and
 * set. The no-argument constructor chains down to field -1 and a fresh placeholder Object.
 */
package org.dalmevik.cs.common;

/*******************************************************************************
 * Class: ColumnSelections
 * 
 *
 */
@Deprecated
public class ColumnSelections extends Object
{
	private int field;
	private Object selections;

	public ColumnSelections()
	{
		this(-1); // None
	}
	
	public ColumnSelections(int field)
	{
		this(field, new Object());
	}
	
	public ColumnSelections(int field, Object selections)
	{
		setField(field);
		setSelections(selections);
	}

	public int getField()
	{
		return field;
	}

	public void setField(int field)
	{
		this.field = field;
	}

	public Object getSelections()
	{
		return selections;
	}

	public void setSelections(Object selections)
	{
		this.selections = selections;
	}
}
