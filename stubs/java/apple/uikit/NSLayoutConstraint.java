// iOS stand-in: keeps constraints and solves none.
package apple.uikit;

import apple.foundation.*;

public class NSLayoutConstraint {
	private final NSLayoutAnchor firstAnchor, secondAnchor;
	private double constant;

	NSLayoutConstraint(NSLayoutAnchor firstAnchor, NSLayoutAnchor secondAnchor, double constant) {
		this.firstAnchor = firstAnchor;
		this.secondAnchor = secondAnchor;
		this.constant = constant;
	}

	// one constraint per connection, in order, its number as constant
	public static NSArray<NSLayoutConstraint> constraintsWithVisualFormatOptionsMetricsViews(String format, long options,
			NSDictionary<?, ?> metrics, NSDictionary<?, ?> views) {
		NSArray<NSLayoutConstraint> constraints = new NSArray<NSLayoutConstraint>();
		for (String connection : format.replaceFirst("^[HV]:", "").split("\\[[^\\]]*\\]")) {
			String number = connection.replaceAll("[^0-9.]", "");
			// Anchors stay null and metrics, views and options go unused, unlike UIKit, which
			// resolves them.
			if (!connection.isEmpty()) constraints.add(new NSLayoutConstraint(null, null, number.isEmpty() ? 0 : Double.parseDouble(number)));
		}
		return constraints;
	}

	public NSLayoutAnchor firstAnchor() { return firstAnchor; }
	public NSLayoutAnchor secondAnchor() { return secondAnchor; }
	public double constant() { return constant; }
	public void setConstant(double constant) { this.constant = constant; }

	// joins the constraints of its second anchor's view
	public void setActive(boolean active) {
		// False removes nothing, unlike UIKit.
		if (active) secondAnchor.view.constraints().add(this);
	}
}
