// iOS stand-in: the device's iOS version, system property ios.version (17.0).
package apple.foundation;

import apple.foundation.struct.NSOperatingSystemVersion;

public class NSProcessInfo {
	private static final NSProcessInfo PROCESS_INFO = new NSProcessInfo();
	private final String[] version = System.getProperty("ios.version", "17.0").split("\\.");

	public static NSProcessInfo processInfo() { return PROCESS_INFO; }

	public boolean isOperatingSystemAtLeastVersion(NSOperatingSystemVersion wanted) {
		long[] parts = { wanted.majorVersion, wanted.minorVersion, wanted.patchVersion };
		for (int i = 0; i < parts.length; i++) {
			long have = i < version.length ? Long.parseLong(version[i]) : 0;
			if (have != parts[i]) return have > parts[i];
		}
		return true;
	}
}
