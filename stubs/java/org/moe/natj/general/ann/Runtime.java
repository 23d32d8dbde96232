// iOS stand-in.
package org.moe.natj.general.ann;

public @interface Runtime {
	Class<?> value();
}
