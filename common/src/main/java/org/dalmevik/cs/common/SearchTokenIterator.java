package org.dalmevik.cs.common;

import java.util.ArrayList;
import java.util.Iterator;

/*******************************************************************************
 * Class: SearchTokenIterator.java
 * 
 *
 */
public class SearchTokenIterator  
	implements Iterator
{
	/**
	 * This is the live list from SearchTokens, so tokens added later are seen, and count reflects
	 * the current size.
	 */
	private ArrayList<SearchToken> tokens;
	private int currentElement = 0;
	
	// Functions ---------------------------
	
	
    //***********************************************************************
	/**
	 * Method SearchTokenIterator
	 * 
	 */
	public SearchTokenIterator(ArrayList<SearchToken> tokens)
	{
		super();
		
		this.tokens = tokens;
	}
	
    //***********************************************************************
	/**
	 * isEmpty
	 * @return true if empty, otherwise false
	 */
	public boolean isEmpty()
	{
		return (tokens.size() <= 0);
	}

	//***********************************************************************
	/**
	 * count
	 * @return count
	 */
	public int count()
	{
		return tokens.size();
	}
	
    //***********************************************************************
	/**
	 * hasNext
	 * @return true if has next, otherwise false
	 *
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() 
	{
		// The size is read on each call, so growth of the list during iteration extends the loop.
		return (currentElement < this.count());
	}

    //***********************************************************************
	/**
	 * next
	 * @return next element in list
	 *
	 * @see java.util.Iterator#next()
	 */
	@Override
	public SearchToken next() 
	{
		// hasNext is not checked here. Past the end, ArrayList.get throws
		// IndexOutOfBoundsException.
		return tokens.get(currentElement++);
	}
	
    //***********************************************************************
	/**
	 * reset
	 */
	public void reset() 
	{
		// Rewinding allows another pass over the same list without creating a new iterator.
		currentElement = 0;
	}

	//***********************************************************************
	/**
	 * remove
	 * @throws UnsupportedOperationException
	 *
	 * @see java.util.Iterator#remove()
	 */
	@Override
	public void remove() throws UnsupportedOperationException 
	{
		// No removals
		throw new UnsupportedOperationException();
		
	}
}
