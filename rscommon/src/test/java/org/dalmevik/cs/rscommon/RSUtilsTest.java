/*
 * Tests two parts of RSUtils. It builds a JaxLDAP client from a properties file and checks it
 * against an in-memory UnboundID directory. It also maps constraint keys to user messages through
 * a custom resource bundle. The bundle is static state in RSUtils, so the test sets it before its
 * lookups and clears it to null at the end to reach the error path.
 */
package org.dalmevik.cs.rscommon;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.AuthenticationException;

import org.dalmevik.cs.common.JaxLDAP;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

public class RSUtilsTest
{
	/**
	 * Writes the properties to a temp file that is removed at JVM exit; each call makes a new
	 * file, so the two getLDAP calls read different files.
	 */
	private static File writeProperties(Properties p) throws Exception
	{
		File file = File.createTempFile("ldap", ".properties");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		p.store(out, null);
		out.close();
		return file;
	}

	@Test
	public void getsLDAPFromPropertiesFile() throws Exception
	{
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(JaxLDAP.getJaxDC());
		config.addAdditionalBindCredentials("cn=reader", "pw");
		// A null schema turns off schema checking, so the bare person entry with only sn and mail
		// is accepted.
		config.setSchema(null);
		InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
		server.add("dn: dc=corp,dc=example", "objectClass: domain", "dc: corp");
		server.add("dn: cn=Lee,dc=corp,dc=example", "objectClass: person", "sn: Lee", "mail: lee@corp.example");
		server.startListening();
		try {
			Properties p = new Properties();
			p.setProperty("ldap-username", "cn=reader");
			p.setProperty("ldap-password", "pw");
			p.setProperty("ldap-peopleFilter", "(&(objectClass=person)");
			try {
				// Without ldap-url the lookup must fail with an AuthenticationException whose
				// message names the missing key.
				RSUtils.getLDAP(writeProperties(p).getPath());
				fail("no ldap-url");
			} catch (AuthenticationException expected) {
				assertTrue(expected.getMessage().contains("ldap-url"));
			}

			// The port is the one the in-memory server picked when it started listening.
			p.setProperty("ldap-url", "ldap://localhost:" + server.getListenPort());
			JaxLDAP ldap = RSUtils.getLDAP(writeProperties(p).getPath());
			assertEquals("lee@corp.example", ldap.findUser("Lee", JaxLDAP.Attr.SURNAME,
					new JaxLDAP.Attr[] {JaxLDAP.Attr.EMAIL}).get(0).get(JaxLDAP.Attr.EMAIL));
			ldap.close();
		} finally {
			// Stops the listener even when an assertion fails; true also closes open connections.
			server.shutDown(true);
		}
	}

	@Test
	public void customizesConstraintMessages()
	{
		RSUtils.setCustomResourceBundle(ResourceBundle.getBundle(RSUtils.CUSTOM_MESSAGES_CLASS));
		assertEquals("A contact named Ann Doe with e-mail ann@corp.example already exists in this institution.",
				RSUtils.getCustomizedMessage(RSUtils.UNIQUE_CONTACT_FIRST_LAST_EMAIL_INSTITUTION_KEY,
						new Object[] {"Ann", "Doe", "ann@corp.example"}));
		assertEquals("An institution named Lab already exists.",
				RSUtils.getCustomizedMessage("uniqueinstitutionname", new Object[] {"Lab"}));

		String failed = "The save failed at \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\\. .*";
		// An unknown key, and a known key given one argument instead of three, both fall back to
		// the timestamped save-failure text.
		assertTrue(RSUtils.getCustomizedMessage("UnknownConstraint", new Object[] {"x"}).matches(failed));
		assertTrue(RSUtils.getCustomizedMessage(RSUtils.UNIQUE_CONTACT_FIRST_LAST_EMAIL_INSTITUTION_KEY,
				new Object[] {"Ann"}).matches(failed));

		RSUtils.setCustomResourceBundle(null);
		// With no bundle set, the lookup returns an RSUtils error text instead of a message.
		assertTrue(RSUtils.getCustomizedMessage(RSUtils.UNIQUE_METHOD, new Object[] {"x"})
				.startsWith("RSUtils error: Couldn't get custom resource bundle"));
	}
}
