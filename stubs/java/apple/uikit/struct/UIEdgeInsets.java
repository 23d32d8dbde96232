// iOS stand-in.
package apple.uikit.struct;

public class UIEdgeInsets {
	private final double bottom;

	/**
	 * Only bottom is kept.
	 */
	public UIEdgeInsets(double top, double left, double bottom, double right) { this.bottom = bottom; }
	public double bottom() { return bottom; }
}
