package com.welrozo.utilities.commons.logger.impl;

import com.welrozo.utilities.commons.logger.MyLogger;

import org.apache.log4j.Logger;

/**
 * Base of the logger implementations: holds the log4j category and finds the
 * calling place that the messages are prefixed with.
 */
public abstract class AbstractLoggerImpl implements MyLogger {

	/**
	 * @param categoryName
	 *            the log4j category to log to
	 */
	public AbstractLoggerImpl(String categoryName) {
		logger = Logger.getLogger(categoryName);
	}

	@Override
	public boolean isDebug() {
		return logger.isDebugEnabled();
	}

	@Override
	public boolean isInfo() {
		return logger.isInfoEnabled();
	}

	/**
	 * Returns a stack frame as it prints, e.g.
	 * <code>com.foo.Billing.close(Billing.java:42)</code>.
	 * 
	 * @param th
	 *            the throwable to read; null reads the calling code's place
	 * @param callersThrowable
	 *            <code>true</code> if th was made by the caller, so its own
	 *            place is returned; <code>false</code> if the logger made it,
	 *            so the first frame outside the logger classes is returned
	 */
	protected String getCallingStack(Throwable th, boolean callersThrowable) {
		// A throwable made here starts inside the logger, so its first frame is never the
		// caller's; the flag is forced off to search past it.
		if (th == null) {
			th = new Throwable();
			callersThrowable = false;
		}
		StackTraceElement[] stack = th.getStackTrace();
		if (callersThrowable) {
			return stack[0].toString();
		}
		for (StackTraceElement element : stack) {
			// The trailing dot skips classes in this package and its subpackages, but not a
			// sibling package whose name only starts the same.
			if (!element.getClassName().startsWith(LOGGER_PACKAGE)) {
				return element.toString();
			}
		}
		// Empty when every frame belongs to the logger classes.
		return "";
	}

	private static final String LOGGER_PACKAGE = AbstractLoggerImpl.class.getPackage().getName() + ".";

	protected final Logger logger;

}
