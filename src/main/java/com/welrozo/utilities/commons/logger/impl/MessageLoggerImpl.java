package com.welrozo.utilities.commons.logger.impl;

import com.welrozo.utilities.commons.logger.MessageLogger;

/**
 * Adds the non-error levels on top of ErrorLoggerImpl; unlike error and fatal, these add no extra
 * ": " separator.
 */
public class MessageLoggerImpl extends ErrorLoggerImpl implements MessageLogger {

	public MessageLoggerImpl(String categoryName) {
		super(categoryName);
	}

	@Override
	public void debug(String message) {
		// Returns early so the costly stack capture runs only when debug is enabled.
		if (!isDebug()) {
			return;
		}
		try {
			String post_fix = ":";
			String pre_fix = getCallingStack(new Throwable(), false) + post_fix;
			logger.debug(pre_fix + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void debug(String message, Throwable th) {
		if (!isDebug()) {
			return;
		}

		// Without a throwable there is no stack to read, so the caller's stack is taken instead.
		if (th == null) {
			debug(message);
			return;
		}
		try {
			String pre_fix = getCallingStack(th, true) + ": ";
			logger.debug(pre_fix + message, th);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void info(String message) {
		try {
			String post_fix = ":";
			String pre_fix = "";
			if (isDebug()) {
				pre_fix = getCallingStack(new Throwable(), false) + post_fix;
			}
			logger.info(pre_fix + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike info(String), failures while building the prefix or logging here are not caught.
	 */
	@Override
	public void info(String message, Throwable th) {
		// without debugging and without a throwable there is no prefix to
		// build, so log the plain message
		if (!isDebug() && th == null) {
			info(message);
			return;
		}
		String post_fix = ":";
		String pre_fix = getCallingStack(th, true) + post_fix;
		message = pre_fix + message;
		logger.info(message, th);
	}

	@Override
	public void warn(String message) {
		try {
			String post_fix = ":";
			String pre_fix = "";
			if (isDebug()) {
				pre_fix = getCallingStack(new Throwable(), false) + post_fix;
			}
			logger.warn(pre_fix + message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void warn(String message, Throwable th) {
		// without debugging and without a throwable there is no prefix to
		// build, so log the plain message
		if (!isDebug() && th == null) {
			warn(message);
			return;
		}
		String post_fix = ":";
		String pre_fix = getCallingStack(th, true) + post_fix;
		message = pre_fix + message;
		logger.warn(message, th);
	}

	/**
	 * Logs a data record as is at info level, without any caller prefix.
	 */
	@Override
	public void logDataRecord(String message) {
		try {
			logger.info(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
