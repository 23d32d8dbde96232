// iOS stand-in.
package apple.uikit;

public class UIApplication {
	private static final UIApplication SHARED = new UIApplication();
	UIWindow keyWindow;

	public static UIApplication sharedApplication() { return SHARED; }
	public UIWindow keyWindow() { return keyWindow; }
}
