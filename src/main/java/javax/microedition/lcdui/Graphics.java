/*
 * Maps the MIDP drawing calls used here onto a Core Graphics context, which setContext must supply
 * before any drawing.
 */
package javax.microedition.lcdui;

import apple.coregraphics.c.CoreGraphics;
import apple.coregraphics.opaque.CGContextRef;
import apple.corefoundation.struct.CGPoint;
import apple.corefoundation.struct.CGRect;
import apple.corefoundation.struct.CGSize;

public class Graphics {

	private CGContextRef context;

	public void setContext(CGContextRef context) {
		this.context = context;
	}

	public void setColor(int rgb) {
		// Splits 0xRRGGBB into channels over 255 at full opacity: 0x203050 gives 32/255, 48/255
		// and 80/255.
		CoreGraphics.CGContextSetRGBFillColor(context, (rgb >> 16 & 0xff) / 255.0, (rgb >> 8 & 0xff) / 255.0,
				(rgb & 0xff) / 255.0, 1);
	}

	public void fillRect(int x, int y, int width, int height) {
		CoreGraphics.CGContextFillRect(context, new CGRect(new CGPoint(x, y), new CGSize(width, height)));
	}

	// (x, y) is the top left corner: the baseline lies a 12 pt line lower
	public void drawString(String str, int x, int y, int anchor) {
		CoreGraphics.CGContextShowTextAtPoint(context, x, y + 12, str, str.length());
	}

	public void translate(int x, int y) {
		// Offsets add up on the context, so callers undo each one with the negated values.
		CoreGraphics.CGContextTranslateCTM(context, x, y);
	}
}
