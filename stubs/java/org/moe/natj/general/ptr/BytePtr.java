// iOS stand-in.
package org.moe.natj.general.ptr;

public class BytePtr implements VoidPtr {
	private final byte[] bytes;

	public BytePtr(byte[] bytes) { this.bytes = bytes; }
	public void setValue(long index, byte value) { bytes[(int) index] = value; }

	public String toUTF8String() { return new String(bytes, java.nio.charset.StandardCharsets.UTF_8).split("\0")[0]; }
}
