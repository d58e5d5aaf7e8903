package org.dalmevik.cs.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/*******************************************************************************
 * Class: ResourceLoader
 * 
 * Loads resources from the classpath or, where there is none, from the file system.
 */
public class ResourceLoader 
{
	//***********************************************************************
	/**
	 * Loads the named .properties from the classpath, or from the file of that name
	 * @param name
	 * @return the properties, empty when neither can be read
	 */
	public static Properties getAsProperties(String name)
	{
		Properties properties = new Properties();
		InputStream in = ResourceLoader.class.getClassLoader().getResourceAsStream(name);
		try {
			if (in == null) {
				in = new FileInputStream(name);
			}
			properties.load(in);
			in.close();
		} catch (IOException e) {
			System.out.println("ResourceLoader - Couldn't read " + name + ": " + e.getMessage());
		}
		return properties;
	}
}
