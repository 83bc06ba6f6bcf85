package com.welrozo.utilities.commons.logger;

/**
 * Logger limited to error and fatal levels.
 */
public interface ErrorLogger extends MyLogger {

	/**
	 * Logs error message
	 * 
	 * @param message
	 */
	void error(String message);

	/**
	 * Logs error message with exception
	 * 
	 * @param message
	 * @param th
	 */
	void error(String message, Throwable th);

	/**
	 * Logs fatal message
	 * 
	 * @param message
	 */
	void fatal(String message);

	/**
	 * Logs fatal message with exception
	 * 
	 * @param message
	 * @param th
	 */
	void fatal(String message, Throwable th);

}
