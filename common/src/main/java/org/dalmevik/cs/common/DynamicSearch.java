package org.dalmevik.cs.common;

/*******************************************************************************
 * Interface: DynamicSearch
 * 
 * Runs a search described by search tokens.
 */
public interface DynamicSearch
{
	/**
	 * Each returned result carries a record key and its indexed fields.
	 */
	CSSearchResult[] search(SearchTokens searchTokens);
}
