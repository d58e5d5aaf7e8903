package org.dalmevik.cs.common;

import java.util.Iterator;

public class SearchFieldsIterator implements Iterator
{
	/**
	 * This iterator is single pass, with no reset.
	 */
	int currentElement = 0;
	CSField[] fields;

	// Functions ------------------------------
	
    //***********************************************************************
    /**
	 * Constructor
	 * @param fields
	 */
	public SearchFieldsIterator(CSField[] fields) {
		super();
		// The array is shared, not copied. A null array makes every method throw.
		this.fields = fields;
	}
	
    //***********************************************************************
	/**
	 * isEmpty
	 * @return true if empty, otherwise false
	 */
	public boolean isEmpty()
	{
		return (fields.length <= 0);
	}

	//***********************************************************************
	/**
	 * count
	 * @return count
	 */
	public int count()
	{
		return fields.length;
	}
	
    //***********************************************************************
	/**
	 * hasNext
	 * @return true if has next, otherwise false
	 *
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		return (currentElement < fields.length);
	}

    //***********************************************************************
	/**
	 * next
	 * @return next element in list
	 *
	 * @see java.util.Iterator#next()
	 */
	@Override
	public CSField next() {
		// hasNext is not checked here. Past the end, the array access throws
		// ArrayIndexOutOfBoundsException.
		return fields[currentElement++];
	}

    //***********************************************************************
	/**
	 * remove
	 * @throws UnsupportedOperationException
	 *
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() throws UnsupportedOperationException {
		// No removals
		throw new UnsupportedOperationException();
		
	}

	
	
	
}
