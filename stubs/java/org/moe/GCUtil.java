// iOS stand-in.
package org.moe;

public class GCUtil {
	// no native objects to release here
	public static void gc() {}
}
