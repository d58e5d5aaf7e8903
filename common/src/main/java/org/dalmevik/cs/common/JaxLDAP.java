/*
 * Connects to an LDAP directory and looks up people: a constructor binds a DirContext, findUser
 * runs subtree searches against it, and close releases it. The directory context is the shared
 * state, set only by bind during construction, so findUser must run after a successful constructor
 * and before close, which nulls it. Each search joins the people filter with one attribute test,
 * and each hit becomes a map from the requested Attr values to their string contents.
 */
package org.dalmevik.cs.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.PartialResultException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.security.auth.callback.CallbackHandler;

public class JaxLDAP implements Serializable {


	//===============================================
	public static enum Attr {
		/**
		 * Each constant pairs a label for display with the LDAP attribute name used in filters and
		 * result lookups; toString returns the label, so the constants can sit directly in lists
		 * shown to users.
		 */
		CITY("City", "l"),
		COMMON_NAME("Common Name", "cn"),
		COMPANY("Company", "company"),
		COUNTRY("Country", "c"),
		DEPARTMENT("Department", "department"),
		DISPLAY_NAME("Display Name", "displayName"),
		DISTINGUISHED_NAME("Distinguished Name", "distinguishedName"),
		EMAIL("E-mail", "mail"),
		EMAIL_ALIAS("E-mail Alias", "userPrincipalName"),
		EMPLOYEE_NUMBER("Employee Number", "employeeNumber"),
		GIVEN_LEGAL_NAME("Legal Name", "jaxorglegalGivenName"),
		GIVEN_NICKNAME("First Name", "givenName"),
		MAILBOX("Mailbox", "physicalDeliveryOfficeName"),
		MANAGER("Manager", "manager"),
		MIDDLE_NAME("Middle Name", "middleName"),
		NAME("Name", "name"),
		POSTAL_CODE("Postal Code", "postalCode"),
		SAM_ACCOUNT_NAME("Login ID", "sAMAccountName"),
		SAM_ACCOUNT_TYPE("SAM Account Type", "sAMAccountType"),
		STATE("State", "st"),
		STREET_ADDRESS("Street Address", "streetAddress"),
		SURNAME("Last Name", "sn"),
		TELEPHONE("Telephone", "telephoneNumber"),
		TITLE("Title", "title");
		
		
		private String displayName, ldapName;
		
		/*****************************************************************************
		 * Constructor
		 * @param displayName
		 * @param ldapName
		 */
		private Attr(String displayName, String ldapName) {
			this.displayName = displayName;
			this.ldapName = ldapName;
		}
		
		/*****************************************************************************
		 * getLdapName
		 *  @return
		 */
		public String getLdapName() {
			return ldapName;
		}
		
		/*****************************************************************************
		 * getDisplayName
		 *  @return
		 */
		public String getDisplayName() {
			return displayName;
		}
		
		/*****************************************************************************
		 * toString
		 *  @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			return this.displayName;
		}

		
	}
	
	//===============================================
	
	protected CallbackHandler cbHandler;
	protected DirContext context=null;
	protected String defaultLDAPURL = "ldap://ldap.example:3268";
	/**
	 * The filter opens an AND group with two terms and leaves it unclosed; findUser appends one
	 * more term and the closing parenthesis, so a filter passed to the four-argument constructor
	 * must also end inside an open '(&'.
	 */
	protected String peopleFilter = "(&(objectClass=organizationalPerson)(sAMAccountType=805306368)";

	//=======================================================
	/**
	 * Constructor
	 * @param ldapUsername
	 * @param ldapPassword
	 * @throws NamingException
	 */
	public JaxLDAP (String ldapUsername, String ldapPassword) throws NamingException {
		bind(defaultLDAPURL, ldapUsername, ldapPassword);
	}

	//=======================================================
	/**
	 * Constructor
	 * @param ldapURL
	 * @param peopleFilter
	 * @param ldapUsername
	 * @param ldapPassword
	 * @throws NamingException
	 */
	public JaxLDAP (String ldapURL, String peopleFilter, String ldapUsername, String ldapPassword) throws NamingException {
		this.peopleFilter = peopleFilter;
		bind(ldapURL, ldapUsername, ldapPassword);
	}

	//=======================================================
	/**
	 * close
	 */
	public void close() 
	{
		unbind();
	}
	
	
	//===========================================================
	/**
	 * findUser
	 * @param userFilter
	 * @param userFilterType
	 * @param fields
	 * @return
	 */
	public List<HashMap<Attr, String>> findUser(String userFilter, Attr userFilterType, Attr[] fields)
	{
		List<HashMap<Attr, String>> userList = new ArrayList<HashMap<Attr, String>>();
		
		int rowCount = 0;
		try {
			
			NamingEnumeration results = null;
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			
			// For example, SURNAME with input Ab* yields the people filter followed by (sn=Ab*)),
			// closing the AND; the input is escaped first so parentheses or backslashes cannot
			// break the filter structure.
			String filter = peopleFilter +
				"(" + userFilterType.getLdapName() + "=" + escapeFilterValue(userFilter) + 
				"))";
			
			results = context.search(JAX_DC, filter, sc);
			
			while (results.hasMore()) {
				rowCount++;		
				SearchResult sr = (SearchResult)results.next();
				Attributes attributes = sr.getAttributes();
				HashMap<Attr, String> info = new HashMap<Attr, String>();
				// Only the requested attributes are copied, and only the first value of each, cast
				// to String; one absent on the entry is stored as an empty string, so every map
				// has a key for each element of fields.
				for (Attr thisAttr : fields) {
					Attribute thisAttribute = attributes.get(thisAttr.getLdapName());
					String value = (thisAttribute == null) ? "" : (String)thisAttribute.get();
					info.put(thisAttr, value);
				}
				userList.add(info);
			}
			
		//==============================================================================================
		} catch (PartialResultException pre) {
			System.out.println("PartialResultException: Use LDAP Port #3268/3269 (clear-text, ssl) for AD Global Catalog.");
			System.out.println("See http://support.microsoft.com/kb/246303 for more info.");
		} catch (SizeLimitExceededException slee) {
			// results collected so far are returned
		} catch (NamingException ne) {
			System.out.println("Naming Exception: " + ne.getLocalizedMessage());
			System.out.println("count: " + rowCount);
			ne.printStackTrace();
		}		

		return userList;
	}
	
	//============================================
	// Escapes filter metacharacters; '*' is left as a wildcard
	private static String escapeFilterValue(String value) {
		// Each backslash, parenthesis and NUL becomes a backslash and two hex digits, so a(b turns
		// into a\28b; a null input stays null and then appears in the filter as the text null.
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\5c"); break;
				case '(': sb.append("\\28"); break;
				case ')': sb.append("\\29"); break;
				case '\0': sb.append("\\00"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	//============================================
	private static final String JAX_DC = "dc=corp,dc=example";
	public static String getJaxDC() {
		return JAX_DC;
	}
	
	
	
	//===========================================================
	private void bind(String ldapURL, String ldapUsername, String ldapPassword) throws NamingException {
		
		// Only the principal and credentials are set, with a null user or password turned into an
		// empty string; the URL is resolved afterwards by lookup, which yields the context all
		// searches use.
		Hashtable<String, String> env = new Hashtable<String, String>();

		env.put(Context.SECURITY_PRINCIPAL, (ldapUsername != null) ? ldapUsername : "");
		env.put(Context.SECURITY_CREDENTIALS, (ldapPassword != null) ? ldapPassword : "");
		
		DirContext initial = new InitialDirContext(env);
		context = (DirContext)initial.lookup(ldapURL);	
	}
	//=======================================================
	
	private void printAttrs(Attributes attrs) {
		if (attrs == null) {
			System.out.println("printAttrs: attrs is null.");
			return;
		}
		NamingEnumeration<? extends Attribute> attrEnum = attrs.getAll();
		try {
			while (attrEnum.hasMore()) {
				Attribute attr = attrEnum.next();
				String id = attr.getID();
				System.out.println("ID: " + id);
				NamingEnumeration<?> valueEnum = attr.getAll();
				while (valueEnum.hasMore()) {
					Object value = valueEnum.next();
					System.out.println("\tValue: " + value);
				}
			}
		} catch (NamingException ne) {
			System.out.println(ne.getRootCause().getLocalizedMessage());
			ne.printStackTrace();
		}	
	}
	
	//==========================================
	private void unbind() {
		// After a successful close the context is nulled, so a later call skips the close through
		// this check.
		if (context != null) {
			try {
				context.close();
				context = null;
			} catch (NamingException ne) {
				
			}
		}
	}
	
	

}
