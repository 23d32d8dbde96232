// iOS stand-in.
package apple.uikit.protocol;

import apple.foundation.NSDictionary;
import apple.uikit.UIApplication;

public interface UIApplicationDelegate {

	boolean applicationDidFinishLaunchingWithOptions(UIApplication application, NSDictionary<?, ?> launchOptions);
}
