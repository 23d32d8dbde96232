// iOS stand-in.
package apple.corefoundation.struct;

public class CGPoint {
	private final double x, y;

	public CGPoint(double x, double y) { this.x = x; this.y = y; }
	public double x() { return x; }
	public double y() { return y; }
}
