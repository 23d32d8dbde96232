// iOS stand-in.
package apple.corefoundation.struct;

public class CGRect {
	private final CGPoint origin;
	private final CGSize size;

	public CGRect(CGPoint origin, CGSize size) { this.origin = origin; this.size = size; }
	public CGPoint origin() { return origin; }
	public CGSize size() { return size; }
}
