// iOS stand-in.
package apple.foundation.struct;

public class NSOperatingSystemVersion {
	public final long majorVersion, minorVersion, patchVersion;

	public NSOperatingSystemVersion(long majorVersion, long minorVersion, long patchVersion) {
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
		this.patchVersion = patchVersion;
	}
}
