// iOS stand-in.
package org.moe.natj.objc.ann;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Selector {
	String value();
}
