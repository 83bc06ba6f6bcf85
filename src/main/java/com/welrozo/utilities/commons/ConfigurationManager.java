/*
 * Loads key-value settings once from a system.properties file and serves them by key through one
 * lazily created shared instance. The constructor reads from the directory named by the config.dir
 * system property, or from config/system.properties under the working directory when that property
 * is unset. getValue then looks keys up in the loaded Properties.
 */
package com.welrozo.utilities.commons;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class ConfigurationManager {

	private static ConfigurationManager instance = null;

	public static ConfigurationManager getInstance() {
		if (instance == null) {
			instance = new ConfigurationManager();
		}
		return instance;
	}

	private ConfigurationManager() {
		properties = new Properties();
		// A missing or unreadable file is silently ignored and leaves properties empty, so every
		// getValue call then returns null.
		try {
			if (System.getProperty("config.dir") != null) {
				try (FileInputStream in = new FileInputStream(System
						.getProperty("config.dir") + "/system.properties")) {
					properties.load(in);
				}
			} else {
				try (FileInputStream in = new FileInputStream("config/system.properties")) {
					properties.load(in);
				}
			}
		} catch (IOException e) {
		}
	}

	private String getDefaultConfigPath() {
		String tempSub = "/" + this.getClass().getCanonicalName().replace('.', '/') + ".class";
		String path = this.getClass().getResource("ConfigurationManager.class")
				.toString();
		path = path.replaceFirst(tempSub, "");

		if (path.contains("jar:")) {
			path = path.substring(4);
			path = path.substring(0, path.lastIndexOf('/'));
			path = path.substring(path.indexOf('/') + 1, path.lastIndexOf('/'));
		} else {
			path = path.substring(path.indexOf('/') + 1, path.lastIndexOf('/'));
		}
		File tempFile = new File(path);
		boolean success = false;
		try {
			success = tempFile.isDirectory();
		} catch (Exception e) {
		}
		if (!success) {
			tempFile.mkdir();
		}
		return tempFile + "/config";

	}

	 /**
	  * Returns null for any key absent from the loaded file.
	  */
	 public String getValue(String key) {
		return properties.getProperty(key);
	}

	private Properties properties = null;

}
