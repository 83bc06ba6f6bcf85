package com.welrozo.utilities.commons.logger;

/**
 * Level checks let callers skip building messages that would not be logged.
 */
public interface MyLogger {

	/**
	 * @return <code>true</code> if logging level contains debug
	 */
	boolean isDebug();

	/**
	 * @return <code>true</code> if logging level contains info
	 */
	boolean isInfo();

}
