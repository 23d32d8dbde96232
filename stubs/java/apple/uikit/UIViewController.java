// iOS stand-in.
package apple.uikit;

import apple.uikit.struct.UIEdgeInsets;

public class UIViewController extends apple.foundation.NSObject {
	private UIView view;
	UINavigationController navigationController;
	private UIEdgeInsets additionalSafeAreaInsets = apple.uikit.c.UIKit.UIEdgeInsetsZero();

	protected UIViewController(org.moe.natj.general.Pointer peer) { super(peer); }
	public UIViewController init() { return this; }

	public UIView view() {
		// No viewDidLoad follows loading, unlike UIKit.
		if (view == null) loadView();
		return view;
	}

	public boolean isViewLoaded() { return view != null; }
	// a plain view, the screen's size
	public void loadView() { view = new UIView(null).initWithFrame(UIScreen.mainScreen().bounds()); }
	public UINavigationController navigationController() { return navigationController; }
	public UIEdgeInsets additionalSafeAreaInsets() { return additionalSafeAreaInsets; }
	public void setAdditionalSafeAreaInsets(UIEdgeInsets insets) { additionalSafeAreaInsets = insets; }
	public UILayoutGuide topLayoutGuide() { return new UILayoutGuide(view()); }
	public void viewWillAppear(boolean animated) {}
	public void viewDidDisappear(boolean animated) {}
	public void didReceiveMemoryWarning() {}
	public void encodeRestorableStateWithCoder(apple.foundation.NSCoder coder) {}
	public long preferredStatusBarStyle() { return 0; }
}
