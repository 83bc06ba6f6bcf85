/*
 * Drives MyLoggerFactory through log4j: a Records appender attached to a category turns each event
 * into its level plus rendered message, and the tests match those lines against the expected text.
 * Between them they check that loggers are cached by name, that with DEBUG on messages are
 * prefixed with the calling place or with the top frame of the given throwable, that at INFO no
 * place is added, that CDR records go out unchanged, that isDebug and isInfo follow the category
 * level, and that the sample Test program writes a debug line. log4j categories are shared across
 * the JVM, so each test uses its own category name.
 */
package com.welrozo.utilities.commons.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.Test;

public class MyLoggerFactoryTest {

	/**
	 * Collects "LEVEL message" for each event of the category it is added to.
	 */
	private static class Records extends AppenderSkeleton {

		/**
		 * Synchronized because programLogsDebugLines adds lines from the program's thread while
		 * the test thread reads them.
		 */
		final List<String> lines = Collections.synchronizedList(new ArrayList<String>());

		/**
		 * Sets the level and attaches the appender on the global category, so both stay in place
		 * after the test ends.
		 */
		Records(String category, Level level) {
			Logger.getLogger(category).setLevel(level);
			Logger.getLogger(category).addAppender(this);
		}

		@Override
		protected void append(LoggingEvent event) {
			lines.add(event.getLevel() + " " + event.getRenderedMessage());
		}

		@Override
		public void close() {
		}

		@Override
		public boolean requiresLayout() {
			// No layout is needed because append uses the rendered message directly.
			return false;
		}
	}

	@Test
	public void namedLoggersAreCached() {
		assertSame(MyLoggerFactory.getLogger("test.named"), MyLoggerFactory.getLogger("test.named"));
		// The default, CDR and EDR loggers are the ones cached under app.log, cdr.log and edr.log.
		assertSame(MyLoggerFactory.getLogger("app.log"), MyLoggerFactory.getDefaultLogger());
		assertSame(MyLoggerFactory.getLogger("cdr.log"), MyLoggerFactory.getCDRLogger());
		assertSame(MyLoggerFactory.getLogger("edr.log"), MyLoggerFactory.getEDRLogger());
		ErrorLogger errors = MyLoggerFactory.getErrorLogger("test.named");
		assertSame(errors, MyLoggerFactory.getErrorLogger("test.named"));
		// The error logger is cached apart from the message logger that has the same name.
		assertNotSame(errors, MyLoggerFactory.getLogger("test.named"));
	}

	@Test
	public void messagesWithDebugOnCarryTheCallersPlace() {
		Records records = new Records("test.debug", Level.DEBUG);
		MessageLogger log = MyLoggerFactory.getLogger("test.debug");
		Throwable th = new IllegalStateException("boom");
		log.debug("d");
		// A null throwable acts like none: the prefix is this method's own place.
		log.debug("d", null);
		// With a throwable, the prefix is its top frame, the line where th was created, not the
		// line of the logging call.
		log.debug("d", th);
		log.info("i");
		log.info("i", null);
		log.info("i", th);
		log.warn("w");
		log.warn("w", th);
		log.error("e");
		log.error("e", null);
		log.error("e", th);
		MyLoggerFactory.getErrorLogger("test.debug").fatal("f");
		log.fatal("f", th);

		// Matches this test method's frame with any line number.
		String here = Pattern.quote(getClass().getName() + ".messagesWithDebugOnCarryTheCallersPlace(MyLoggerFactoryTest.java:") + "\\d+\\)";
		String thrown = Pattern.quote(th.getStackTrace()[0].toString());
		// The separators vary: DEBUG with a throwable gives ": d", while error and fatal without a
		// throwable give ":: e" and ":: f".
		List<String> expected = Arrays.asList("DEBUG " + here + ":d", "DEBUG " + here + ":d", "DEBUG " + thrown + ": d",
				"INFO " + here + ":i", "INFO " + here + ":i", "INFO " + thrown + ":i", "WARN " + here + ":w", "WARN " + thrown + ":w",
				"ERROR " + here + ":: e", "ERROR " + here + ":e", "ERROR " + thrown + ":e", "FATAL " + here + ":: f",
				"FATAL " + thrown + ":f");
		// Checking the count first means a missing or extra event fails the test before the lines
		// are compared one by one.
		assertEquals(expected.size(), records.lines.size());
		for (int i = 0; i < expected.size(); i++) {
			assertTrue(records.lines.get(i), records.lines.get(i).matches(expected.get(i)));
		}
	}

	@Test
	public void messagesAtInfoCarryNoPlace() {
		Records records = new Records("test.info", Level.INFO);
		MessageLogger log = MyLoggerFactory.getLogger("test.info");
		// With the category at INFO both debug calls are dropped, including the one with a
		// throwable.
		log.debug("d");
		log.debug("d", new Exception());
		log.info("i", null);
		log.warn("w", null);
		log.error("e", null);
		log.fatal("f", null);
		// At INFO no place is added, but error and fatal still put ": " before the text.
		assertEquals(Arrays.asList("INFO i", "WARN w", "ERROR : e", "FATAL : f"), records.lines);
	}

	@Test
	public void dataRecordsAreWrittenAsIs() {
		Records records = new Records("cdr.log", Level.DEBUG);
		MyLoggerFactory.getCDRLogger().logDataRecord("1|call|42");
		// The record comes out at INFO with no prefix, even though the category allows DEBUG.
		assertEquals(Arrays.asList("INFO 1|call|42"), records.lines);
	}

	@Test
	public void levelChecksFollowTheCategory() {
		MyLogger log = MyLoggerFactory.getLogger("test.levels");
		Logger category = Logger.getLogger("test.levels");
		// isDebug and isInfo read the category's level each time, so changing it takes effect at
		// once.
		category.setLevel(Level.DEBUG);
		assertTrue(log.isDebug() && log.isInfo());
		category.setLevel(Level.INFO);
		assertFalse(log.isDebug());
		assertTrue(log.isInfo());
		category.setLevel(Level.OFF);
		assertFalse(log.isDebug() || log.isInfo());
	}

	@Test
	public void programLogsDebugLines() throws Exception {
		Records records = new Records("my.log", Level.DEBUG);
		Thread program = new Thread(new Runnable() {
			public void run() {
				com.welrozo.utilities.commons.logger.Test.main(new String[0]);
			}
		});
		// Daemon, so the program's thread cannot keep the JVM alive after the tests finish.
		program.setDaemon(true);
		program.start();
		// Polls up to 500 times at 10 ms, about five seconds, until the first line arrives.
		for (int i = 0; i < 500 && records.lines.isEmpty(); i++) {
			Thread.sleep(10);
		}
		// Turning the category off drops any later lines from the program that is still running.
		Logger.getLogger("my.log").setLevel(Level.OFF);
		assertTrue(records.lines.toString(), records.lines.get(0)
				.matches("DEBUG " + Pattern.quote("com.welrozo.utilities.commons.logger.Test.main(Test.java:") + "\\d+\\):this debug"));
	}

}
