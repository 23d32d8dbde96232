// iOS stand-in.
package apple.uikit;

import apple.corefoundation.struct.CGPoint;

public class UITouch {
	private final CGPoint location;

	// HOST: a touch at a point of the touched view
	public UITouch(CGPoint location) { this.location = location; }
	/**
	 * Gives the stored point whatever the view, unlike UIKit, which converts it into that view's
	 * coordinates.
	 */
	public CGPoint locationInView(UIView view) { return location; }
}
