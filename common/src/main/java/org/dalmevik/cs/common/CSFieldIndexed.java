package org.dalmevik.cs.common;

/*******************************************************************************
 * Class: CSFieldIndexed
 * 
 * A field that also carries its field index, the ordinal from a CSFields set.
 */
public class CSFieldIndexed 
    extends CSField
{
    private int fieldIndex;

    /** Method CSFieldIndexed
     * 
     */
    public CSFieldIndexed(int fieldIndex, ItemKey key, Object value)
    {
        super(key, value);
        
        this.fieldIndex = fieldIndex;
    }

    /**
     * @return the field index
     */
    public int getFieldIndex()
    {
        return fieldIndex;
    }
}
