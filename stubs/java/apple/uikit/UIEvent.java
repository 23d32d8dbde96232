// iOS stand-in.
package apple.uikit;

import apple.foundation.NSSet;

public class UIEvent {
	private final NSSet<UITouch> allTouches;

	// HOST: an event with every touch on the screen
	public UIEvent(NSSet<UITouch> allTouches) { this.allTouches = allTouches; }
	public NSSet<UITouch> allTouches() { return allTouches; }
}
