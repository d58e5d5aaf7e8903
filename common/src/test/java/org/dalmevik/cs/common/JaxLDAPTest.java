/*
 * Runs the directory lookup class against an in-memory LDAP server that is started once for the
 * class and shut down after all tests. The server is seeded with a base entry and three
 * organizationalPerson entries. One test searches by surname in three ways: with a wildcard, with
 * a value containing parentheses, and with a value that matches nothing. The other test checks
 * that a wrong password fails as soon as the lookup object is built.
 */
package org.dalmevik.cs.common;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;

import javax.naming.AuthenticationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

public class JaxLDAPTest
{
	/**
	 * Limits searches to organizationalPerson entries with the sAMAccountType value that the two
	 * people entries carry; the Smithy entry has a different value, so no search returns it.
	 */
	private static final String PEOPLE = "(&(objectClass=organizationalPerson)(sAMAccountType=805306368)";
	private static final JaxLDAP.Attr[] FIELDS = {JaxLDAP.Attr.GIVEN_NICKNAME, JaxLDAP.Attr.EMAIL, JaxLDAP.Attr.TITLE};
	private static InMemoryDirectoryServer server;
	private static String url;

	@BeforeClass
	public static void startDirectory() throws Exception
	{
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(JaxLDAP.getJaxDC());
		config.addAdditionalBindCredentials("cn=admin", "secret");
		// With no schema, the server stores sAMAccountType and the other attributes without
		// checking them against the object classes.
		config.setSchema(null);
		server = new InMemoryDirectoryServer(config);
		server.add("dn: dc=corp,dc=example", "objectClass: domain", "dc: corp");
		server.add("dn: cn=John Smith,dc=corp,dc=example", "objectClass: organizationalPerson",
				"sAMAccountType: 805306368", "sn: Smith", "givenName: John", "mail: john@corp.example");
		server.add("dn: cn=Ann Doe,dc=corp,dc=example", "objectClass: organizationalPerson",
				"sAMAccountType: 805306368", "sn: Doe (Jr)", "givenName: Ann");
		server.add("dn: cn=Smithy Group,dc=corp,dc=example", "objectClass: organizationalPerson",
				"sAMAccountType: 268435456", "sn: Smithy");
		server.startListening();
		// The URL is built from the port the listener actually reports after it starts.
		url = "ldap://localhost:" + server.getListenPort();
	}

	@AfterClass
	public static void stopDirectory()
	{
		server.shutDown(true);
	}

	@Test
	public void findsPeopleByWildcardAndEscapedValue() throws Exception
	{
		JaxLDAP ldap = new JaxLDAP(url, PEOPLE, "cn=admin", "secret");
		// Smi* also matches the Smithy surname, but that entry fails the type filter, so John
		// Smith is the only result.
		List<HashMap<JaxLDAP.Attr, String>> found = ldap.findUser("Smi*", JaxLDAP.Attr.SURNAME, FIELDS);
		assertEquals(1, found.size());
		assertEquals("John", found.get(0).get(JaxLDAP.Attr.GIVEN_NICKNAME));
		assertEquals("john@corp.example", found.get(0).get(JaxLDAP.Attr.EMAIL));
		// John has no title attribute, yet the result map holds an empty string for it rather than
		// null.
		assertEquals("", found.get(0).get(JaxLDAP.Attr.TITLE));

		// Parentheses are special in LDAP filter syntax, so Ann is found only if this value is
		// escaped before it goes into the filter.
		found = ldap.findUser("Doe (Jr)", JaxLDAP.Attr.SURNAME, FIELDS);
		assertEquals(1, found.size());
		assertEquals("Ann", found.get(0).get(JaxLDAP.Attr.GIVEN_NICKNAME));

		assertTrue(ldap.findUser("Nobody", JaxLDAP.Attr.SURNAME, FIELDS).isEmpty());
		ldap.close();
	}

	@Test(expected = AuthenticationException.class)
	public void refusesBadPasswordAtBind() throws Exception
	{
		// The bind happens in the constructor, so the wrong password raises
		// AuthenticationException here, before any search.
		new JaxLDAP(url, PEOPLE, "cn=admin", "wrong");
	}
}
