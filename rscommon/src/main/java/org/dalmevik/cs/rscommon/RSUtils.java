package org.dalmevik.cs.rscommon;

import java.util.Date;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;

import org.dalmevik.cs.common.JaxLDAP;
import org.dalmevik.cs.common.ResourceLoader;
import org.dalmevik.cs.common.Utils;

/**
 * Static object (like a singleton, but not). Serves as common reference point for JAX Record
 * System data and operation.  
 */
public class RSUtils {
    
    /**
     * Constraint names compared case-insensitively in getCustomizedMessage to pick the
     * duplicate-name message.
     */
    public static final String UNIQUE_INSTITUTION_NAME = "UniqueInstitutionName";
    public static final String UNIQUE_DEPARTMENT_INSTITUTION_KEY = "UniqueDepartment-InstitutionKey";
    public static final String UNIQUE_CONTACT_FIRST_LAST_EMAIL_INSTITUTION_KEY = "UniqueContactFirstLastEmail-InstitutionKey";
    public static final String UNIQUE_LINE_STOCK_NUMBER = "UniqueLineStockNumber";
    public static final String UNIQUE_PROCEDURE_DEFINITION = "UniqueProcedureDefinition";    
    public static final String UNIQUE_INPUT_NAME_PROCEDUREDEFINITION_KEY = "UniqueInputName-ProcedureDefinitionKey";
    public static final String UNIQUE_OUTPUTGROUP_PROCEDUREDEFINITION_KEY = "UniqueOutputGroup-ProcedureDefinitionKey";
    public static final String UNIQUE_OUTPUT_NAME_OUTPUTGROUP_KEY = "UniqueOutputName-OutputGroupKey";
    public static final String UNIQUE_METHOD = "UniqueMethod";
        
    /// Custom messages ResourceBundle class (with locale specifications, if any).
    public static final String CUSTOM_MESSAGES_CLASS = "rs.web.resources.CustomMessages";
    
    public static final String NONE_STRING = "None";
    public static final int NONE_KEY = 0;
    
    private static ResourceBundle customResourceBundle = null;
    private static ResourceBundle uiResourceBundle = null;
    
    /**
     * Get an LDAP connection given a properties file name.
     * 
     * @param propertiesFile
     * @return JAXLDAP
     * @throws AuthenticationException
     * @throws NamingException
     */
    public synchronized static JaxLDAP getLDAP(String propertiesFile) throws AuthenticationException, NamingException {
        
        JaxLDAP j = null;
        
        // Each required key is checked in turn; the first missing one throws
        // AuthenticationException before any JaxLDAP is created.
        Properties p = ResourceLoader.getAsProperties(propertiesFile);
            
        // LDAP properties
        String ldapUsername = p.getProperty("ldap-username");
        if (ldapUsername == null) {
                throw new AuthenticationException("LDAP Username (ldap-username) not found in properties file.");
        }

        String ldapPassword = p.getProperty("ldap-password");
        if (ldapPassword == null) {
                throw new AuthenticationException("LDAP password (ldap-password) not found in properties file.");
        }
            
        String ldapURL = p.getProperty("ldap-url");
        if (ldapURL == null) {
        	throw new AuthenticationException("LDAP URL (ldap-url) not found in properties file.");
        }

        String ldapPeopleFilter = p.getProperty("ldap-peopleFilter");
        if (ldapPeopleFilter == null) {
        	throw new AuthenticationException("LDAP People Filter (ldap-peopleFilter) not found in properties file.");
        }
        j = new JaxLDAP(ldapURL, ldapPeopleFilter, ldapUsername, ldapPassword);
            
        return j;
    }

    /**
     * Get the customized message String if it is properly specified (in configuration file). If
     * not, a generic String is returned. The string is looked up using the constraint name key.
     * Because the strings are customized for particular languages, this process is delegated
     * to method getCustomResourceString() instead of directly locating the string.
     * @return String error message to be displayed to the user.
     */
    public static synchronized String getCustomizedMessage(String constraintName, Object[] values) {
    	// Unknown or null constraint names, and too few values, leave this null so the generic
    	// save-failed text is used. values must be non-null when a name matches.
    	String customizedMessage = null;
    	    	
    	// Look up the default message using the constraint name and insert the parameter values.
    	if(null != constraintName) {
    		// Institution-level name conflicts
    		if(constraintName.equalsIgnoreCase(UNIQUE_CONTACT_FIRST_LAST_EMAIL_INSTITUTION_KEY)) {
    			// This message takes three values; the other constraints need only one.
    			if(values.length > 2)
    				customizedMessage = RSUtils.getCustomResourceString("name.contact.institution.duplicate.3", values[0], values[1], values[2]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_DEPARTMENT_INSTITUTION_KEY)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.department.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_INPUT_NAME_PROCEDUREDEFINITION_KEY)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.input.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_INSTITUTION_NAME)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.institution.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_LINE_STOCK_NUMBER)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.stockNumber.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_METHOD)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.protocol.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_OUTPUTGROUP_PROCEDUREDEFINITION_KEY)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.outputGroup.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_OUTPUT_NAME_OUTPUTGROUP_KEY)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.output.duplicate.1", values[0]);
    		} else if(constraintName.equalsIgnoreCase(UNIQUE_PROCEDURE_DEFINITION)) {
    			if(values.length > 0)
    				customizedMessage = RSUtils.getCustomResourceString("name.task.duplicate.1", values[0]);
    		}
    	}    	

    	// If an error occurs, give the user something.
    	if(null == customizedMessage) {
    		// The current date and time fill token {0} of save.failed.1, so the user still gets a
    		// timestamped message.
    		String now = Utils.dateToDateTimeString(new Date());
    		customizedMessage = RSUtils.getCustomResourceString("save.failed.1", now);
    	}
    	
    	return customizedMessage;
    }
    
    /**
     * Get a resource string from the Custom Resource Bundle.
     * 
     * @param resourceName Name of the resource in the ResourceBundle .properties file.
     * @param parms Values that replace the {0}, {1}, ... tokens in the resource value
     * @return  
     * 		The resource string with its tokens replaced, or an error message if it can't be found.
     */
    public static synchronized String getCustomResourceString(String resourceName, Object... parms) {
    	String s = null;
    	
    	try {
			// Any lookup failure, including a missing key or a bundle never set, is caught. The
			// logged text is returned in place of the resource, so callers always get a String.
			s = customResourceBundle.getString(resourceName);
		} catch (Exception e) {
			LogIt logger = new LogIt("RSUtilsLogger");
			String msg = "RSUtils error: Couldn't get custom resource bundle: " + e.getMessage();
        	logger.logError(msg);
        	return msg;
		}
		
		if(customResourceBundle == null) {
			LogIt logger = new LogIt("RSUtilsLogger");
			String msg = "RSUtils error: getCustomResourceString(): custom resource bundle is null!";
			logger.logError(msg);
			return msg;
		}
    	
		if(parms != null) {
			// Replace contents in the string using array
			for(int i=0; i<parms.length; i++) {
	    		// Tokens are replaced with plain String.replace, not MessageFormat. With parms
	    		// ("A","B"), "{1} then {0}" becomes "B then A". Every copy of a token is replaced,
	    		// and a null parameter throws.
	    		String parmValue = parms[i].toString();
	    		String parmSubstr = "{" + i + "}";
	    		// Parameters are applied in index order. A value for {0} that itself contains
	    		// "{1}" is rewritten on the next pass.
	    		s = s.replace(parmSubstr, parmValue);
	    	}
		}
		
    	return s;
    }

    /**
     * Get a resource string from the UI Resource Bundle.
     * @param resourceName Name of the resource in the ResourceBundle .properties file.
     * @param parms Values that replace the {0}, {1}, ... tokens in the resource value
     * @return  
     * 		The resource string with its tokens replaced, or an error message if it can't be found.
     */
    public static synchronized String getUIResourceString(String resourceName, Object... parms) {
    	String s = null;
    	
    	try {
			// Same failure handling as the custom bundle: errors are logged and their text
			// returned instead of throwing.
			s = uiResourceBundle.getString(resourceName);
		} catch (Exception e) {
			LogIt logger = new LogIt("RSUtilsLogger");
			String msg = "RSUtils error: Couldn't get UI Resource Bundle: " + e.getMessage();
        	logger.logError(msg);
        	return msg;
		}

		if(uiResourceBundle == null) {
			LogIt logger = new LogIt("RSUtilsLogger");
			String msg = "RSUtils error: getUIResourceString(): UI resource bundle is null!";
			logger.logError(msg);
			return msg;
		}
    	
		if(parms != null) {
			// Replace contents in the string using array
			for(int i=0; i<parms.length; i++) {
	    		String parmValue = parms[i].toString();
	    		String parmSubstr = "{" + i + "}";
	    		s = s.replace(parmSubstr, parmValue);
	    	}
		}
		
    	return s;
    }

    /**
     * Set the CustomResourceBundle.
     * @param br the custom resource bundle
     */
    public static synchronized void setCustomResourceBundle(ResourceBundle br) {
    	// Must be set before lookups, or each lookup returns error text. Setter and getters share
    	// the class lock, so later calls see the new bundle.
    	RSUtils.customResourceBundle = br;
    }

    /**
     * Set the UIResourceBundle.
     * @param br the UI resource bundle
     */
    public static synchronized void setUIResourceBundle(ResourceBundle br) {
    	// Must be set before UI lookups, or each one returns error text.
    	RSUtils.uiResourceBundle = br;
    }
}
