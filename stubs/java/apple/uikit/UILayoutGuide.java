// iOS stand-in.
package apple.uikit;

public class UILayoutGuide {
	private final NSLayoutAnchor top, bottom, left, right;

	UILayoutGuide(UIView owningView) {
		top = new NSLayoutAnchor(owningView);
		bottom = new NSLayoutAnchor(owningView);
		left = new NSLayoutAnchor(owningView);
		right = new NSLayoutAnchor(owningView);
	}

	public NSLayoutAnchor topAnchor() { return top; }
	public NSLayoutAnchor bottomAnchor() { return bottom; }
	public NSLayoutAnchor leftAnchor() { return left; }
	public NSLayoutAnchor rightAnchor() { return right; }
}
