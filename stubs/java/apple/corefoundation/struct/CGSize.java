// iOS stand-in.
package apple.corefoundation.struct;

public class CGSize {
	private final double width, height;

	public CGSize(double width, double height) { this.width = width; this.height = height; }
	public double width() { return width; }
	public double height() { return height; }
}
