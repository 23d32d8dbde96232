// iOS stand-in.
package org.moe.natj.general.ptr;

public interface VoidPtr {
}
