package org.dalmevik.cs.rscommon;

/**
 * This Enum contains a list of all available user interface preferences. New preferences
 * are to be added as Enum values (along with sequential Integers).
 */
public enum Preference
{
    AdminUserListTable(1);

    private final Integer prefID;
    
    Preference(Integer value)
    {
        prefID = value;
    }

    /**
     * Get the preference Integer value.
     * @return the preference ID
     */
    public Integer getPrefID()
    {
        return prefID;
    }
    
    
    /**
     * Matches on the numeric prefID, so separate Integer objects with the same number count as
     * equal; a null other throws.
     */
    public Boolean equals(Preference other)
    {
        Boolean same = false;
        if(this.prefID.intValue() == other.prefID.intValue())
            same = true;
        return same;
    }
}
