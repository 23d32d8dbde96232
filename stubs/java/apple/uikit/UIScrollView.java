// iOS stand-in: it does not scroll.
package apple.uikit;

import apple.corefoundation.struct.CGRect;
import apple.uikit.protocol.UIScrollViewDelegate;

public class UIScrollView extends UIView {
	private UIScrollViewDelegate delegate;

	protected UIScrollView(org.moe.natj.general.Pointer peer) { super(peer); }
	public static UIScrollView alloc() { return new UIScrollView(null); }
	@Override public UIScrollView initWithFrame(CGRect frame) { super.initWithFrame(frame); return this; }
	public UIScrollViewDelegate delegate() { return delegate; }
	public void setDelegate(UIScrollViewDelegate delegate) { this.delegate = delegate; }
	/**
	 * The size is dropped; UIKit keeps it as the scrollable area.
	 */
	public void setContentSize(apple.corefoundation.struct.CGSize size) {}
	public void setContentOffsetAnimated(apple.corefoundation.struct.CGPoint offset, boolean animated) {}
}
