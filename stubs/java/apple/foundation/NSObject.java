// iOS stand-in: loading it loads the JNI bridge.
package apple.foundation;

public class NSObject {
	static { org.moe.natj.general.NatJ.register(); }

	protected NSObject(org.moe.natj.general.Pointer peer) {}
}
