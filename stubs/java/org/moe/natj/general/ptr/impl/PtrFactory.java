// iOS stand-in.
package org.moe.natj.general.ptr.impl;

import org.moe.natj.general.ptr.*;

public class PtrFactory {
	public static BytePtr newByteArray(byte[] bytes) { return new BytePtr(bytes.clone()); }
	public static BytePtr newByteArray(int size) { return new BytePtr(new byte[size]); }
	public static NUIntPtr newNUIntReference(long value) { return new NUIntPtr(value); }
}
