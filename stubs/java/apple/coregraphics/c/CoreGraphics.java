// iOS stand-in, drawing with Java2D.
package apple.coregraphics.c;

import apple.corefoundation.struct.*;
import apple.coregraphics.opaque.CGContextRef;

public class CoreGraphics {
	public static CGPoint CGPointZero() { return new CGPoint(0, 0); }

	/**
	 * Sets the Java2D color, which also colors strokes; Core Graphics keeps a separate stroke
	 * color.
	 */
	public static void CGContextSetRGBFillColor(CGContextRef c, double red, double green, double blue, double alpha) {
		c.graphics().setColor(new java.awt.Color((float) red, (float) green, (float) blue, (float) alpha));
	}

	public static void CGContextTranslateCTM(CGContextRef c, double tx, double ty) { c.graphics().translate(tx, ty); }

	public static void CGContextFillRect(CGContextRef c, CGRect r) {
		c.graphics().fill(new java.awt.geom.Rectangle2D.Double(r.origin().x(), r.origin().y(), r.size().width(), r.size().height()));
	}

	// the point is on the baseline
	public static void CGContextShowTextAtPoint(CGContextRef c, double x, double y, String string, long length) {
		c.graphics().drawString(string.substring(0, (int) length), (float) x, (float) y);
	}
}
