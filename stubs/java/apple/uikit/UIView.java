// iOS stand-in: nothing is laid out.
package apple.uikit;

import apple.corefoundation.struct.*;
import apple.coregraphics.c.CoreGraphics;
import apple.foundation.*;
import apple.foundation.struct.NSOperatingSystemVersion;
import apple.uikit.c.UIKit;
import apple.uikit.protocol.UIKeyInput;

public class UIView extends NSObject {
	private CGRect frame = new CGRect(CoreGraphics.CGPointZero(), new CGSize(0, 0));
	private UIView superview;
	private final NSArray<UIView> subviews = new NSArray<UIView>();
	private final NSArray<NSLayoutConstraint> constraints = new NSArray<NSLayoutConstraint>();
	private final UILayoutGuide edges = new UILayoutGuide(this);
	private UILayoutGuide safeAreaLayoutGuide;
	private boolean translatesAutoresizingMaskIntoConstraints = true, hidden;

	protected UIView(org.moe.natj.general.Pointer peer) { super(peer); }
	public UIView init() { return this; }
	public UIView initWithFrame(CGRect frame) { setFrame(frame); return this; }
	public CGRect frame() { return frame; }
	public void setFrame(CGRect frame) { this.frame = frame; }
	public CGRect bounds() { return new CGRect(CoreGraphics.CGPointZero(), frame.size()); }
	public NSArray<UIView> subviews() { return subviews; }

	public void addSubview(UIView view) {
		view.removeFromSuperview();
		subviews.add(view);
		view.superview = this;
	}

	public void removeFromSuperview() {
		if (superview != null) superview.subviews.remove(this);
		superview = null;
	}

	public UIWindow window() {
		UIView view = this;
		while (view != null && !(view instanceof UIWindow)) view = view.superview;
		return (UIWindow) view;
	}

	public NSLayoutAnchor topAnchor() { return edges.topAnchor(); }
	public NSLayoutAnchor bottomAnchor() { return edges.bottomAnchor(); }
	public NSLayoutAnchor leftAnchor() { return edges.leftAnchor(); }
	public NSLayoutAnchor rightAnchor() { return edges.rightAnchor(); }

	// an unknown selector below iOS 11
	public UILayoutGuide safeAreaLayoutGuide() {
		if (!NSProcessInfo.processInfo().isOperatingSystemAtLeastVersion(new NSOperatingSystemVersion(11, 0, 0)))
			throw new UnsupportedOperationException("unrecognized selector safeAreaLayoutGuide");
		if (safeAreaLayoutGuide == null) safeAreaLayoutGuide = new UILayoutGuide(this);
		return safeAreaLayoutGuide;
	}

	public NSArray<NSLayoutConstraint> constraints() { return constraints; }
	public void addConstraints(NSArray<? extends NSLayoutConstraint> added) { constraints.addAll(added); }
	public void layoutSubviews() {}
	public boolean translatesAutoresizingMaskIntoConstraints() { return translatesAutoresizingMaskIntoConstraints; }
	public void setTranslatesAutoresizingMaskIntoConstraints(boolean value) { translatesAutoresizingMaskIntoConstraints = value; }
	public void setContentMode(long mode) {}
	/**
	 * No redraw is scheduled, unlike UIKit.
	 */
	public void setNeedsDisplay() {}
	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public void drawRect(CGRect rect) {}
	/**
	 * Empty, unlike UIKit, which passes touches on to the next responder.
	 */
	public void touchesBeganWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {}
	public void touchesMovedWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {}
	public void touchesEndedWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {}
	/**
	 * Fixed false; UIKit returns a settable property.
	 */
	public boolean isMultipleTouchEnabled() { return false; }
	public boolean canBecomeFirstResponder() { return false; }

	public boolean becomeFirstResponder() {
		if (!canBecomeFirstResponder()) return false;
		if (this instanceof UIKeyInput) keyboard(UIKit.UIKeyboardWillShowNotification(), 336);
		return true;
	}

	public boolean resignFirstResponder() {
		// Posts the hide notification even if no keyboard was shown, unlike UIKit.
		if (this instanceof UIKeyInput) keyboard(UIKit.UIKeyboardWillHideNotification(), 336);
		return true;
	}

	// HOST: the device's keyboard, at the screen's bottom
	public static void keyboard(String notification, double height) {
		CGSize screen = UIScreen.mainScreen().bounds().size();
		NSDictionary<String, NSValue> info = NSDictionary.dictionary();
		info.put(UIKit.UIKeyboardFrameEndUserInfoKey(),
				NSValue.valueWithCGRect(new CGRect(new CGPoint(0, screen.height() - height), new CGSize(screen.width(), height))));
		NSNotificationCenter.defaultCenter().postNotificationNameObjectUserInfo(notification, null, info);
	}
}
