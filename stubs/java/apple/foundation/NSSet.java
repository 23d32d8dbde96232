// iOS stand-in.
package apple.foundation;

public class NSSet<E> extends java.util.LinkedHashSet<E> {
	public long count() { return size(); }
	/**
	 * An empty set throws here; Foundation returns nil.
	 */
	public E anyObject() { return iterator().next(); }
	public NSEnumerator<E> objectEnumerator() { return new NSEnumerator<E>(iterator()); }
}
