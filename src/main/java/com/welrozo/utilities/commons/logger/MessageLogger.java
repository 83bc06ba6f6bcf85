package com.welrozo.utilities.commons.logger;

/**
 * Full logger adding debug, info and warn levels plus raw data records.
 */
public interface MessageLogger extends ErrorLogger {

	/**
	 * logs debug message
	 * 
	 * @param message
	 */
	void debug(String message);

	/**
	 * logs debug message with exception
	 * 
	 * @param message
	 * @param th
	 */
	void debug(String message, Throwable th);

	/**
	 * logs info message
	 * 
	 * @param message
	 */
	void info(String message);

	/**
	 * logs info message with exception
	 * 
	 * @param message
	 * @param th
	 */
	void info(String message, Throwable th);

	/**
	 * logs warning message
	 * 
	 * @param message
	 */
	void warn(String message);

	/**
	 * logs warning message with exception
	 * 
	 * @param message
	 * @param th
	 */
	void warn(String message, Throwable th);

	/**
	 * logs a data record as is, without any caller prefix.
	 * 
	 * @param message
	 */
	void logDataRecord(String message);

}
