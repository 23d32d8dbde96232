// iOS stand-in.
package apple.uikit;

import apple.corefoundation.struct.CGPoint;
import java.awt.geom.Arc2D;

public class UIBezierPath {
	private final java.awt.Shape shape;

	private UIBezierPath(java.awt.Shape shape) { this.shape = shape; }
	public void fill() { apple.uikit.c.UIKit.UIGraphicsGetCurrentContext().graphics().fill(shape); }

	// angles grow clockwise on the y-down screen
	public static UIBezierPath bezierPathWithArcCenterRadiusStartAngleEndAngleClockwise(CGPoint center, double radius,
			double startAngle, double endAngle, boolean clockwise) {
		// The clockwise flag is ignored, unlike UIKit, where it picks the arc's direction.
		return new UIBezierPath(new Arc2D.Double(center.x() - radius, center.y() - radius, 2 * radius, 2 * radius,
				-Math.toDegrees(startAngle), -Math.toDegrees(endAngle - startAngle), Arc2D.PIE));
	}
}
