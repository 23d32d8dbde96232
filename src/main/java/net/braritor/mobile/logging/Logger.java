/*
 * Prints warnings to standard error prefixed with WARN, optionally followed by a stack trace.
 */
package net.braritor.mobile.logging;

public class Logger {

	public static void warn(String message) {
		System.err.println("WARN " + message);
	}

	public static void warn(String message, Throwable t) {
		warn(message);
		t.printStackTrace();
	}
}
