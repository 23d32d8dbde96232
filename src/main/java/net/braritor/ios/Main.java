/*
 * Starts the app: main stores the MIDlet class name from the launch arguments and hands control to
 * UIKit, naming this class as the app delegate. When launching finishes, the delegate initializes
 * NativeTextEntry, builds the AppController inside a navigation controller as the window's root,
 * and initializes ScrollToTopGestureRecognizer with that controller. It then creates and starts
 * the MIDlet, and only after that makes the window key and visible.
 */
package net.braritor.ios;

import apple.foundation.NSDictionary;
import apple.foundation.NSObject;
import apple.uikit.UIApplication;
import apple.uikit.UINavigationController;
import apple.uikit.UIWindow;
import apple.uikit.c.UIKit;
import apple.uikit.protocol.UIApplicationDelegate;

import java.lang.reflect.Method;

import javax.microedition.midlet.MIDlet;

import org.moe.natj.general.Pointer;

public class Main extends NSObject implements UIApplicationDelegate {

	/**
	 * Static because UIKit creates the delegate itself, so the name can only pass through here.
	 */
	private static String midletClassName;

	protected Main(Pointer peer) {
		super(peer);
	}

	// args[0] names the MIDlet's class; UIKit calls back when the app has launched
	public static void main(String[] args) {
		midletClassName = args[0];
		UIKit.UIApplicationMain(0, null, null, Main.class.getName());
	}

	@Override
	public boolean applicationDidFinishLaunchingWithOptions(UIApplication application, NSDictionary<?, ?> launchOptions) {
		NativeTextEntry.init();
		AppController controller = AppController.alloc().init();
		UIWindow window = UIWindow.alloc().initWithFrame(iOSUtil.getMainUIScreen().bounds());
		window.setRootViewController(UINavigationController.alloc().initWithRootViewController(controller));
		ScrollToTopGestureRecognizer.init(controller);
		try {
			// Needs a public no-argument constructor; any reflection failure, including an
			// exception thrown inside startApp, aborts the launch with IllegalStateException.
			MIDlet midlet = (MIDlet) Class.forName(midletClassName).newInstance();
			// startApp is protected: the platform calls it, as here, by reflection
			Method startApp = MIDlet.class.getDeclaredMethod("startApp");
			startApp.setAccessible(true);
			startApp.invoke(midlet);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("unable to start " + midletClassName, e);
		}
		window.makeKeyAndVisible();
		return true;
	}
}
