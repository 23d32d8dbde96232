// iOS stand-in.
package apple.uikit;

public class UIColor {
	private final java.awt.Color color;

	private UIColor(java.awt.Color color) { this.color = color; }
	public static UIColor orangeColor() { return new UIColor(new java.awt.Color(255, 128, 0)); }
	public void set() { apple.uikit.c.UIKit.UIGraphicsGetCurrentContext().graphics().setColor(color); }
}
