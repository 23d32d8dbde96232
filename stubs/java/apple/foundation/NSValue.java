// iOS stand-in.
package apple.foundation;

import apple.corefoundation.struct.CGRect;

public class NSValue {
	private final CGRect rect;

	private NSValue(CGRect rect) { this.rect = rect; }
	public static NSValue valueWithCGRect(CGRect rect) { return new NSValue(rect); }
	public CGRect CGRectValue() { return rect; }
}
