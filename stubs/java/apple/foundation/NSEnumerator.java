// iOS stand-in.
package apple.foundation;

public class NSEnumerator<E> {
	private final java.util.Iterator<E> iterator;

	NSEnumerator(java.util.Iterator<E> iterator) { this.iterator = iterator; }
	public E nextObject() { return iterator.hasNext() ? iterator.next() : null; }
}
