// iOS stand-in: the bundle is the folder in ios.bundle (the working directory).
package apple.foundation;

public class NSBundle {
	private static final NSBundle MAIN = new NSBundle();

	public static NSBundle mainBundle() { return MAIN; }
	public String resourcePath() { return System.getProperty("ios.bundle", System.getProperty("user.dir")); }
}
