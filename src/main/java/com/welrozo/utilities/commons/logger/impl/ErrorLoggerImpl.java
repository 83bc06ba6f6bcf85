package com.welrozo.utilities.commons.logger.impl;

import com.welrozo.utilities.commons.logger.ErrorLogger;

/**
 * Logger for error and fatal messages, prefixing them with the calling stack
 * when debugging is enabled.
 */
public class ErrorLoggerImpl extends AbstractLoggerImpl implements ErrorLogger {

	public ErrorLoggerImpl(String categoryName) {
		super(categoryName);
	}

	/**
	 * With debugging on, the prefix holds the calling stack then ":", and ": " is always added, so
	 * the message gets a leading ": " even when debugging is off.
	 */
	@Override
	public void error(String message) {
		try {
			String post_fix = ":";
			String pre_fix = "";
			if (isDebug()) {
				pre_fix = getCallingStack(new Throwable(), false) + post_fix;
			}
			logger.error(pre_fix + ": " + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-null throwable is always prefixed by its own stack, whatever the level; exceptions
	 * here are not caught.
	 */
	@Override
	public void error(String message, Throwable th) {
		// without debugging and without a throwable there is no prefix to
		// build, so log the plain message
		if (!isDebug() && th == null) {
			// Delegates so the debug path still builds the caller stack from a fresh Throwable.
			error(message);
			return;
		}
		message = getCallingStack(th, true) + ":" + message;
		logger.error(message, th);
	}

	@Override
	public void fatal(String message) {
		try {
			String post_fix = ":";
			String pre_fix = "";
			if (isDebug()) {
				pre_fix = getCallingStack(new Throwable(), false) + post_fix;
			}
			logger.fatal(pre_fix + ": " + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fatal(String message, Throwable th) {
		// without debugging and without a throwable there is no prefix to
		// build, so log the plain message
		if (!isDebug() && th == null) {
			fatal(message);
			return;
		}
		message = getCallingStack(th, true) + ":" + message;
		logger.fatal(message, th);
	}
}
