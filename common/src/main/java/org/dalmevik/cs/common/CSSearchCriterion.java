package org.dalmevik.cs.common;

import java.io.Serializable;

/*******************************************************************************
 * Class: CSSearchCriterion
 * 
 * This class represents a field and the possible values
 * for its search. The user, then, selects a relational 
 * item and value from this list. 
 */
public class CSSearchCriterion 
    implements Serializable
{
    // Display name of field in column header
    private CSFieldIndexed fieldIndexed = null; 
    
    // Possible choice values. Usually a string array, but can be something complex.
    private CSFieldIndexed[] choices = null; 

    // If the class is non-string it must be converted to the equivalent value
    // using the valueOf() method.
    private Class choicesClass = null; 	
    
    // Limit choices to the list. If false, show combo so user can enter any
    // value.
    private boolean limitedToList = false; 

    /** Method CSSearchCriterion
     * 
     */
    public CSSearchCriterion()
    {
        super();
    }

    /**
     * Constructor
     * @param fieldIndex - not stored
     * @param key - not stored
     * @param value
     * @param choices
     * @param choicesClass
     * @param limitedToList - true means only values from list are allowed
     */
    public CSSearchCriterion(int fieldIndex,
		ItemKey key,
		CSFieldIndexed value, 
		CSFieldIndexed[] choices,
		Class choicesClass,
		boolean limitedToList)
    {
        // fieldIndex and key are accepted but not kept. Only value, choices, choicesClass and the
        // flag are stored.
        super();
        
        // The value argument becomes the field shown in the column header.
        this.fieldIndexed = value;
        // The array is stored by reference, so later changes made through the caller's array show
        // up here.
        this.choices = choices;
        // choicesClass may be null. This constructor applies no conversion itself.
        this.choicesClass = choicesClass;
        this.limitedToList = limitedToList;
    }
    
    /**
     * @return the field
     */
    public CSFieldIndexed getFieldIndexed()
    {
        return fieldIndexed;
    }

    /**
     * @param field the field to set
     */
    public void setFieldIndexed(CSFieldIndexed field)
    {
        this.fieldIndexed = field;
    }

    /**
     * Gets the choices.
     * @return the choices
     */
    public CSFieldIndexed[] getChoices()
    {
        // This returns the stored array itself, not a copy.
        return choices;
    }

    /**
     * @param choices the choices to set
     */
    public void setChoices(CSFieldIndexed[] choices)
    {
        this.choices = choices;
    }

    /**
     * @return the choicesClass
     */
    public Class getChoicesClass()
    {
        return choicesClass;
    }

    /**
     * @param theClass the choicesClass to set
     */
    public void setChoicesClass(Class theClass)
    {
        this.choicesClass = theClass;
    }

    /**
     * @return the limitedToList flag
     */
    public boolean isLimitedToList()
    {
        return limitedToList;
    }

    /**
     * @param limitedToList the limitedToList flag to set
     */
    public void setLimitedToList(boolean limitedToList)
    {
        this.limitedToList = limitedToList;
    }
    
}
