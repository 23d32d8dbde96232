// iOS stand-in: a Java2D context.
package apple.coregraphics.opaque;

public class CGContextRef {
	private final java.awt.Graphics2D graphics;

	public CGContextRef(java.awt.Graphics2D graphics) { this.graphics = graphics; }
	public java.awt.Graphics2D graphics() { return graphics; }
}
