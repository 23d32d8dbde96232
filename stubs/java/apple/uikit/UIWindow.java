// iOS stand-in: a phone with a notch.
package apple.uikit;

import apple.uikit.struct.UIEdgeInsets;

public class UIWindow extends UIView {
	private UIViewController rootViewController;

	protected UIWindow(org.moe.natj.general.Pointer peer) { super(peer); }
	public static UIWindow alloc() { return new UIWindow(null); }
	@Override public UIWindow initWithFrame(apple.corefoundation.struct.CGRect frame) { super.initWithFrame(frame); return this; }
	public UIViewController rootViewController() { return rootViewController; }
	public void setRootViewController(UIViewController controller) { rootViewController = controller; }
	public UIEdgeInsets safeAreaInsets() { return new UIEdgeInsets(47, 0, 34, 0); }

	public void makeKeyAndVisible() {
		UIApplication.sharedApplication().keyWindow = this;
		addSubview(rootViewController.view());
		// No viewDidAppear follows, unlike UIKit.
		rootViewController.viewWillAppear(false);
	}
}
