// iOS stand-in.
package apple.uikit;

public class NSLayoutAnchor {
	final UIView view;

	NSLayoutAnchor(UIView view) { this.view = view; }
	public NSLayoutConstraint constraintEqualToAnchor(NSLayoutAnchor anchor) { return new NSLayoutConstraint(this, anchor, 0); }
}
