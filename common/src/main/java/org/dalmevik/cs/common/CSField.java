package org.dalmevik.cs.common;

import java.io.Serializable;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * Fields order by their value, not their key, so sorting a list of fields sorts by displayed
 * content.
 */
public class CSField implements Comparable, Serializable {
	
	// Members -----------------------------------
	private ItemKey key = null;
	private Object value = null;
	
	// Functions ---------------------------------
	
    /**
     * Constructor for empty field
     */
	public CSField()
	{
		super();
	}
	
	/*******************************************************************
	 * Constructor
	 * @param key
	 * @param value
	 */
	public CSField(ItemKey key, Object value)
	{
		super();
		
		this.key = key;
		this.value = value;
	}
	
	/*******************************************************************
	 * Constructor
	 * @param csField
	 */
	public CSField(CSField csField)
	{
		super();

		this.key = csField.getKey();
		this.value = csField.getValue();
	}
	
	/*******************************************************************
	 * This is used to compare the values to return sort values
	 */
	public int compareTo(Object inputValue) 
	{
		// inputValue is expected to be another CSField, and its value is compared with this one. A
		// null value sorts before any non-null value, and two null values are equal.
		int retVal = 0;
		Object inputObject = (inputValue instanceof CSField) ? ((CSField) inputValue).getValue() : inputValue;
		
		if(this.value == inputObject) {		// same object
			retVal = 0;
		} else if(this.value == null) {		// nulls sort low
			retVal = -1;
		} else if(inputObject == null) {
			retVal = 1;
		} else {
			if (this.value instanceof java.util.Date) {
				Date thisDate = (Date) this.value;
				// The date branch casts the argument to CSField. The other field must also hold a
				// Date or null.
				Date inputDate = (Date) ((CSField) inputValue).getValue();
				if (inputDate == null) {
					retVal = 1;
				} else {
					// The sign of the millisecond difference gives the order. For example, 1000
					// minus 2000 is -1000, which gives -1.
					Long l = thisDate.getTime() - inputDate.getTime();
					if (l < 0) {
						retVal = -1;
					} else if (l > 0) {
						retVal = 1;
					}
				}
			} else {
				// Values that are not dates compare as text, ignoring case. The argument's
				// toString is its value text, so "abc" equals "ABC".
				retVal = this.value.toString().compareToIgnoreCase(inputValue.toString());
			}
		}
		
		return retVal;
	}
	
    /**
     * @return the key
     */
    public ItemKey getKey() {
        return key;
    }

    /** Sets the value key.
     * @param key the key to set
     */
    public void setValueKey(ItemKey key) {
        this.key = key;
    }


    /** Gets the value.
     * @return the value
     */
    public Object getValue() {
        return value;
    }


    /** Sets the value.
     * @param value the value to set
     */
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    /** Method toString
     * 
     */
    public String toString()
    {
    	// Swing values render as their text or checkbox state, and a null value renders as an
    	// empty string.
    	String s = "";
    	if(value instanceof JTextField)
    		s = ((JTextField)value).getText();
    	else if(value instanceof JCheckBox)
    		s = (((JCheckBox)value).isSelected() ? "true" : "false");
    	else
    		s = (value != null ? value.toString() : "");
    	return s;
    }

} /* End CSField */
