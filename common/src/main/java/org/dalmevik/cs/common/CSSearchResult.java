package org.dalmevik.cs.common;

import java.io.Serializable;

/*******************************************************************************
 * Class: CSSearchResult
 * 
 * This class contains the results of a submitted search.
 */
public class CSSearchResult
    implements Serializable
{
    // List of all possible fields
    private CSFieldIndexed[] fields = null;
    
    // Key to this record. This is a data entry key, not the PK.
    private ItemKey recordKey = null;

    /** Method CSSearchResult
     * 
     */
    public CSSearchResult()
    {
        super();
    }

    /** Method CSSearchResult
     * 
     */
    public CSSearchResult(ItemKey recordKey, CSFieldIndexed[] fields)
    {
        super();
        
        this.recordKey = recordKey;
        // The array is kept by reference. addItem writes into the caller's array.
        this.fields = fields;
    }

    public CSFieldIndexed[] getFields()
    {
        return fields;
    }

    public void setFields(CSFieldIndexed[] fields)
    {
        this.fields = fields;
    }

    /**
     * @return the recordKey
     */
    public ItemKey getRecordKey() {
        return recordKey;
    }

    /**
     * @param recordKey the recordKey to set
     */
    public void setRecordKey(ItemKey recordKey) {
        this.recordKey = recordKey;
    }

    /** Method addItem
     *  Adds the item at the same index it came from
     */
    public void addItem(CSFieldIndexed csFieldIndexed)
    {
    	// This overwrites whatever sits at the item's own field index. fields must be non-null,
    	// and its length must exceed every index added, or the array access throws.
    	fields[csFieldIndexed.getFieldIndex()] = csFieldIndexed;
    }
}
