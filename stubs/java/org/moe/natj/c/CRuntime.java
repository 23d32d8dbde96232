// iOS stand-in.
package org.moe.natj.c;

public class CRuntime {
}
