package org.dalmevik.cs.common;

/*******************************************************************************
 * Class: CVRecord2
 * 
 * Base class of the record classes.
 */
public class CVRecord2
{
	/** Method CVRecord2
	 * 
	 */
	public CVRecord2()
	{
		super();
	}
}
