// iOS stand-in.
package org.moe.natj.general;

public class Pointer {
}
