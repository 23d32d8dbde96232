// iOS stand-in: stubs/natj.c forwards the project's native methods here.
package org.moe.natj.general;

import java.lang.reflect.Constructor;
import org.moe.natj.general.ptr.*;

public class NatJ {
	public static void register() { System.loadLibrary("natj"); }

	// through the (Pointer) constructor, as MOE does
	public static Object alloc(Class<?> type) throws ReflectiveOperationException {
		Constructor<?> constructor = type.getDeclaredConstructor(Pointer.class);
		constructor.setAccessible(true);
		return constructor.newInstance(new Pointer());
	}

	public static Object init(Object self) { return self; }

	public static Object initWithFrame(Object self, Object frame) {
		((apple.uikit.UIView) self).setFrame((apple.corefoundation.struct.CGRect) frame);
		return self;
	}

	// the device's machine is this machine's os.arch
	public static int sysctlbyname(Object name, Object oldp, Object oldlenp, Object newp, long newlen) {
		if (!"hw.machine".equals(((BytePtr) name).toUTF8String())) return -1;
		byte[] machine = System.getProperty("os.arch").getBytes();
		if (oldp == null) ((NUIntPtr) oldlenp).set(machine.length + 1);
		else for (int i = 0; i < machine.length; i++) ((BytePtr) oldp).setValue(i, machine[i]);
		return 0;
	}
}
