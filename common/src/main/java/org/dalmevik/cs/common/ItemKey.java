package org.dalmevik.cs.common;

import java.io.Serializable;

/*******************************************************************************
 * Class: ItemKey
 * 
 * The data entry key of a record, not its PK.
 */
public class ItemKey 
    implements Serializable
{
    private int value;

    /** Method ItemKey
     * 
     */
    public ItemKey(int value)
    {
        super();
        
        this.value = value;
    }

    /**
     * @return the key value
     */
    public int getValue()
    {
        return value;
    }
}
