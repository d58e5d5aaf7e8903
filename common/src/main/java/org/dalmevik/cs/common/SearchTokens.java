package org.dalmevik.cs.common;

import java.io.Serializable;
import java.util.ArrayList;

/*******************************************************************************
 * Class: SearchTokens.java
 * 
 *
 */
public abstract class SearchTokens 
	implements Serializable
{
	/**
	 * This stays null until setResultFields is called, and clear() does not touch it.
	 */
	private CSFieldIndexed[] resultFields;
	
	private ArrayList<SearchToken> tokens = new ArrayList<SearchToken>();
	
	// Functions ---------------------------

    //***********************************************************************
	/**
	 * Method clear - resets arrayList
	 */
	public void clear()
	{
		// Only tokens are cleared. Result fields are kept.
		tokens.clear();
	}
	
    //***********************************************************************
	/**
	 * Method count - provides the number of tokens
	 * @return
	 */
	public int count()
	{
		return tokens.size();
	}

    //***********************************************************************
	/**
	 * Method getIterator
	 * @return SearchTokenIterator over the tokens
	 */
	public SearchTokenIterator getIterator()
	{
		// Each call gives a fresh iterator at position zero over the shared list, not a snapshot.
		return new SearchTokenIterator(tokens);
	}
	
	//***********************************************************************
	/**
	 * Method getResultFields
	 * @return search fields
	 */
	public CSFieldIndexed[] getResultFields()
	{
		return resultFields;
	}
	
	//***********************************************************************
	/**
	 * Method setResultFields sets search fields
	 */
	public void setResultFields(CSFieldIndexed[] resultFields)
	{
		this.resultFields = resultFields;
	}
	
    //***********************************************************************
	/**
	 * Method isEmpty
	 * @return true if empty
	 */
	public boolean isEmpty()
	{
		return (count() == 0);
	}
	
    //***********************************************************************
	/**
	 * tokenize - tokenizes by string and by key
	 */
	public abstract void tokenize(int fieldIndex, Object searchVal);
	
    //***********************************************************************
	/**
	 * tokenize - tokenizes with SQL relational operator
	 */
	public void tokenize(int fieldIndex, Enums.SQLOperator op, Object value)
	{
		// does nothing here; subclasses may override
	}
	
    //***********************************************************************
	/**
	 * tokenize - tokenizes with SQL relational operator
	 */
	public void tokenize(Enums.SQLOperator op, Object value)
	{
		// does nothing here; subclasses may override
	}
	
    //***********************************************************************
	/**
	 * Method add - adds to collection
	 */
	protected void add(SearchToken token)
	{
		// This is the only way tokens are added. The two base tokenize overloads that take an
		// operator add nothing unless a subclass overrides them.
		tokens.add(token);
	}
}
