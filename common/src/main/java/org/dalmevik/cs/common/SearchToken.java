package org.dalmevik.cs.common;

import java.io.Serializable;

/*******************************************************************************
 * Class: SearchToken
 * 
 * One token of a search: field index, SQL operator and value.
 */
public class SearchToken 
    implements Serializable
{
    private int fieldIndex;
    private Enums.SQLOperator operator;
    private Object value;

    /** Method SearchToken
     * 
     */
    public SearchToken(int fieldIndex, Enums.SQLOperator operator, Object value)
    {
        super();
        
        this.fieldIndex = fieldIndex;
        this.operator = operator;
        this.value = value;
    }

    /**
     * @return the field index
     */
    public int getFieldIndex()
    {
        return fieldIndex;
    }

    /**
     * @return the operator
     */
    public Enums.SQLOperator getOperator()
    {
        return operator;
    }

    /**
     * @return the value
     */
    public Object getValue()
    {
        return value;
    }
}
