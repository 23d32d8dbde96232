// iOS stand-in.
package apple.foundation;

public class NSArray<E> extends java.util.ArrayList<E> {}
