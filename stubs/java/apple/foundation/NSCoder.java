// iOS stand-in.
package apple.foundation;

public class NSCoder {
}
