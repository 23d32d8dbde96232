// iOS stand-in: the device's screen, 390 x 844 points.
package apple.uikit;

import apple.corefoundation.struct.*;

public class UIScreen {
	private static final UIScreen MAIN = new UIScreen();

	public static UIScreen mainScreen() { return MAIN; }
	public CGRect bounds() { return new CGRect(apple.coregraphics.c.CoreGraphics.CGPointZero(), new CGSize(390, 844)); }
}
