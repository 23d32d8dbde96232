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
		 NatJ.register();
	 }
	 
	 @CFunction
     public static native int sysctlbyname (BytePtr name, VoidPtr oldp, NUIntPtr oldlenp, VoidPtr newp, long newlen); 
	 
	 
	 
	 /**
	  * Reads the "hw.machine" sysctl string in two calls: the first gets the size, the second
	  * fills a buffer of that size.
	  */
	 public static String getMachineString() {
			String prototype_name = "hw.machine";
			
			// null-terminated copy of the name
			byte[] prea = new byte[prototype_name.getBytes().length + 1];
			// The Java string has no terminator, so a trailing zero byte is added for C.
			System.arraycopy(prototype_name.getBytes(), 0, prea, 0, prototype_name.getBytes().length);
			prea[prototype_name.getBytes().length] = 0;

			BytePtr name_ptr = PtrFactory.newByteArray(prea);
			NUIntPtr longptr =  PtrFactory.newNUIntReference(0);
			
			// first call only queries the required buffer size
			sysctlbyname (name_ptr, null, longptr, null, 0);
			
			long longsize =  longptr.get();

			// The returned length includes the terminating zero.
			BytePtr answer_ptr = PtrFactory.newByteArray((int) longsize);

			sysctlbyname (name_ptr, answer_ptr, longptr, null, 0);

			return answer_ptr.toUTF8String();
		}

}
