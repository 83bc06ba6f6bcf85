/*
 * Loops forever: each pass constructs a Test, which sets the static logger to the cached my.log
 * logger, then logs debug and sleeps 10 ms.
 */
package com.welrozo.utilities.commons.logger;

public class Test {
	
	
	public Test(){
		logger = MyLoggerFactory.getLogger("my.log");
	}
	
	public static void main(String[] args){
		while(true){
			new Test();
			logger.debug("this debug");
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static MessageLogger logger = null;

}
