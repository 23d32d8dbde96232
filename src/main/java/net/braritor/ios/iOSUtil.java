/*
 * Static shortcuts to UIKit and Foundation singletons, plus a helper that queues work on the main
 * thread.
 */
package net.braritor.ios;

import apple.foundation.NSBundle;
import apple.foundation.NSOperationQueue;
import apple.uikit.UIApplication;
import apple.uikit.UIScreen;
import apple.uikit.UIWindow;

public class iOSUtil {

	public static final NSBundle MAIN_BUNDLE = NSBundle.mainBundle();

	public static UIWindow getKeyUIWindow() {
		return UIApplication.sharedApplication().keyWindow();
	}

	public static UIScreen getMainUIScreen() {
		return UIScreen.mainScreen();
	}

	public static void callOnMainThread(final Runnable runnable) {
		// Returns at once; the runnable runs later on the main queue, after any work already
		// queued there.
		NSOperationQueue.mainQueue().addOperationWithBlock(new NSOperationQueue.Block_addOperationWithBlock() {
			public void call_addOperationWithBlock() {
				runnable.run();
			}
		});
	}
}
