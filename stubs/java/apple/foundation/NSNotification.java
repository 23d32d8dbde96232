// iOS stand-in.
package apple.foundation;

/**
 * Carries only userInfo, unlike Foundation's NSNotification, which also has a name and a sender
 * object.
 */
public class NSNotification {
	private final NSDictionary<?, ?> userInfo;

	NSNotification(NSDictionary<?, ?> userInfo) { this.userInfo = userInfo; }
	public NSDictionary<?, ?> userInfo() { return userInfo; }
}
