// iOS stand-in.
package org.moe.natj.c.ann;

public @interface CFunction {
}
