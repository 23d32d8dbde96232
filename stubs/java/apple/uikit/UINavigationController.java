// iOS stand-in: its view holds the top controller's.
package apple.uikit;

public class UINavigationController extends UIViewController {
	private UIViewController topViewController;
	private final UIView navigationBar = new UIView(null);

	protected UINavigationController(org.moe.natj.general.Pointer peer) { super(peer); }
	public static UINavigationController alloc() { return new UINavigationController(null); }
	public UIViewController topViewController() { return topViewController; }
	public UIView navigationBar() { return navigationBar; }
	public void setNavigationBarHiddenAnimated(boolean hidden, boolean animated) { navigationBar.setHidden(hidden); }
	@Override public void viewWillAppear(boolean animated) { topViewController.viewWillAppear(animated); }

	public UINavigationController initWithRootViewController(UIViewController root) {
		topViewController = root;
		root.navigationController = this;
		return this;
	}

	@Override
	public void loadView() {
		super.loadView();
		// The navigation bar never joins this view tree, unlike UIKit.
		view().addSubview(topViewController.view());
	}
}
