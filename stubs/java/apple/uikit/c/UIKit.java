// iOS stand-in, and the app's launch.
package apple.uikit.c;

import apple.corefoundation.struct.CGSize;
import apple.coregraphics.opaque.CGContextRef;
import apple.foundation.NSDictionary;
import apple.uikit.*;
import apple.uikit.struct.UIEdgeInsets;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class UIKit {
	private static CGContextRef context;

	public static String UIKeyboardWillShowNotification() { return "UIKeyboardWillShowNotification"; }
	public static String UIKeyboardWillHideNotification() { return "UIKeyboardWillHideNotification"; }
	public static String UIKeyboardWillChangeFrameNotification() { return "UIKeyboardWillChangeFrameNotification"; }
	public static String UIKeyboardFrameEndUserInfoKey() { return "UIKeyboardFrameEndUserInfoKey"; }
	public static UIEdgeInsets UIEdgeInsetsZero() { return new UIEdgeInsets(0, 0, 0, 0); }
	public static CGContextRef UIGraphicsGetCurrentContext() { return context; }

	public static NSDictionary<String, Object> _NSDictionaryOfVariableBindings(String keys, Object... views) {
		NSDictionary<String, Object> bindings = NSDictionary.dictionary();
		for (String key : keys.split(",")) bindings.put(key.trim(), views[bindings.size()]);
		return bindings;
	}

	// launches the delegate, then draws the key window into the PNG file that ios.screenshot names
	public static int UIApplicationMain(int argc, Object argv, String principalClassName, String delegateClassName) {
		try {
			// principalClassName is ignored.
			Object delegate = org.moe.natj.general.NatJ.alloc(Class.forName(delegateClassName));
			((apple.uikit.protocol.UIApplicationDelegate) delegate).applicationDidFinishLaunchingWithOptions(UIApplication.sharedApplication(), null);
			String screenshot = System.getProperty("ios.screenshot");
			if (screenshot != null) {
				CGSize size = apple.uikit.UIScreen.mainScreen().bounds().size();
				BufferedImage image = new BufferedImage((int) size.width(), (int) size.height(), BufferedImage.TYPE_INT_RGB);
				draw(UIApplication.sharedApplication().keyWindow(), image.createGraphics());
				javax.imageio.ImageIO.write(image, "png", new java.io.File(screenshot));
			}
			// Returns 0 after launch, unlike UIKit, whose UIApplicationMain never returns.
			return 0;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// HOST: draws the view and its subviews
	public static void draw(UIView view, Graphics2D graphics) {
		Graphics2D g = (Graphics2D) graphics.create();
		g.translate(view.frame().origin().x(), view.frame().origin().y());
		context = new CGContextRef(g);
		// Hidden views are drawn too, unlike UIKit, which skips them and their subviews.
		view.drawRect(view.bounds());
		context = null;
		for (UIView subview : view.subviews()) draw(subview, g);
	}
}
