// iOS stand-in.
package org.moe.natj.general.ptr;

public class NUIntPtr {
	private long value;

	public NUIntPtr(long value) { this.value = value; }

	public long get() { return value; }
	public void set(long value) { this.value = value; }
}
