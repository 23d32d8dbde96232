// iOS stand-in.
package apple.foundation;

public class NSDictionary<K, V> extends java.util.LinkedHashMap<K, V> {
	public static <K, V> NSDictionary<K, V> dictionary() { return new NSDictionary<K, V>(); }
}
