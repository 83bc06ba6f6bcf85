/*
 * Checks that ConfigurationManager reads key-value pairs from a system.properties file in the
 * folder named by the config.dir system property, and returns null for a key the file does not
 * hold.
 */
package com.welrozo.utilities.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The instance is made once per JVM, so only this test touches it.
 */
public class ConfigurationManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsSystemPropertiesFromConfigDir() throws Exception {
		// The file is written and closed before the manager is asked for, so its contents are on
		// disk when they are read.
		Writer writer = new FileWriter(new File(folder.getRoot(), "system.properties"));
		writer.write("db.url=jdbc:test\n");
		writer.close();
		// Set before the first getInstance call so that the one instance sees the temporary
		// folder; the finally block clears it so other tests in the same JVM do not inherit it.
		System.setProperty("config.dir", folder.getRoot().getPath());
		try {
			ConfigurationManager config = ConfigurationManager.getInstance();
			assertEquals("jdbc:test", config.getValue("db.url"));
			assertNull(config.getValue("db.user"));
		} finally {
			System.clearProperty("config.dir");
		}
	}

}
