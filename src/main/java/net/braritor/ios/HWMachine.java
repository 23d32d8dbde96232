/*
 * Reads the kernel's hw.machine string through sysctlbyname, bound as a C function through NatJ.
 * getMachineString calls it twice: once with a null buffer to learn the length, then with a buffer
 * of that length, which it decodes as UTF-8.
 */
package net.braritor.ios;

import org.moe.natj.c.CRuntime;
import org.moe.natj.c.ann.CFunction;
import org.moe.natj.general.NatJ;
import org.moe.natj.general.ptr.BytePtr;
import org.moe.natj.general.ptr.NUIntPtr;
import org.moe.natj.general.ptr.VoidPtr;
import org.moe.natj.general.ptr.impl.PtrFactory;

@org.moe.natj.general.ann.Runtime(CRuntime.class)
public class HWMachine {
	
	 static {
		 // Registers this class with NatJ so the native method below is bound before first use.
		 NatJ.register();
	 }
	 
	 @CFunction
     public static native int sysctlbyname (BytePtr name, VoidPtr oldp, NUIntPtr oldlenp, VoidPtr newp, long newlen); 
	 
	 
	 
	 public static String getMachineString() {
			String name = "hw.machine";
			
			// null-terminated copy of the name
			byte[] nameBytes = new byte[name.getBytes().length + 1];
			// The copy gets one extra zero byte because the C side expects a NUL-terminated name.
			System.arraycopy(name.getBytes(), 0, nameBytes, 0, name.getBytes().length);
			nameBytes[name.getBytes().length] = 0;

			BytePtr namePtr = PtrFactory.newByteArray(nameBytes);
			NUIntPtr sizePtr =  PtrFactory.newNUIntReference(0);
			
			// first call only queries the required buffer size
			sysctlbyname (namePtr, null, sizePtr, null, 0);
			
			// Allocates exactly the length the first call wrote into sizePtr.
			BytePtr answerPtr = PtrFactory.newByteArray((int) sizePtr.get());

			sysctlbyname (namePtr, answerPtr, sizePtr, null, 0);

			return answerPtr.toUTF8String();
		}

}
