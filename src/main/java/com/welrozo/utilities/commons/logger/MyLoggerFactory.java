package com.welrozo.utilities.commons.logger;

import com.welrozo.utilities.commons.logger.impl.ErrorLoggerImpl;
import com.welrozo.utilities.commons.logger.impl.MessageLoggerImpl;

import java.util.HashMap;
import java.util.Map;

public class MyLoggerFactory {

	/**
	 * This method returns the default logger
	 */
	public static MessageLogger getDefaultLogger() {
		try {
			return getLogger("app.log");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * This method returns logger to print out CDRs.
	 */
	public static MessageLogger getCDRLogger() {
		// Shares the cached instance under the name "cdr.log", so callers asking for that name get
		// the same logger.
		return getLogger("cdr.log");
	}

	/**
	 * This method returns logger to print out EDRs.
	 */
	public static MessageLogger getEDRLogger() {
		return getLogger("edr.log");
	}

	/**
	 * Returns the logger with the given name, creating and caching it on first
	 * use.
	 * 
	 * @param name
	 *            logger name
	 */
	public static MessageLogger getLogger(String name) {
		try {
			if (!LOGGERS.containsKey(name)) {
				LOGGERS.put(name, new MessageLoggerImpl(name));
			}
			return LOGGERS.get(name);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return null;
		}
	}

	/**
	 * return the error logger
	 * 
	 * @param name
	 */
	public static ErrorLogger getErrorLogger(String name) {
		// Kept apart from LOGGERS, so the same name yields a different instance here than from
		// getLogger.
		if (!ERR_LOGGERS.containsKey(name)) {
			ERR_LOGGERS.put(name, new ErrorLoggerImpl(name));
		}
		return ERR_LOGGERS.get(name);
	}

	private static final Map<String, MessageLoggerImpl> LOGGERS = new HashMap<String, MessageLoggerImpl>();
	private static final Map<String, ErrorLoggerImpl> ERR_LOGGERS = new HashMap<String, ErrorLoggerImpl>();

}
