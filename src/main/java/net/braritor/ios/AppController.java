/*
 * Hosts the app's renderer view inside a UIKit view controller and keeps it clear of the on-screen
 * keyboard. Keyboard show, change and hide notifications, registered in loadView, raise or reset
 * the bottom inset. If setRendererView had to fall back to visual-format constraints, the constant
 * of the stored bottomConstraint changes instead of additionalSafeAreaInsets. Appearing and
 * disappearing are forwarded to the current lcdui Canvas through Display. Memory warnings trigger
 * garbage collection, and state encoding asks the default MIDlet to save its state.
 */
package net.braritor.ios;

import apple.foundation.NSArray;
import apple.foundation.NSCoder;
import apple.foundation.NSDictionary;
import apple.foundation.NSNotification;
import apple.foundation.NSNotificationCenter;
import apple.foundation.NSProcessInfo;
import apple.foundation.NSValue;
import apple.foundation.struct.NSOperatingSystemVersion;
import apple.uikit.NSLayoutConstraint;
import apple.uikit.UIView;
import apple.uikit.UIViewController;
import apple.uikit.UIWindow;
import apple.uikit.c.UIKit;
import apple.uikit.struct.UIEdgeInsets;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import net.braritor.mobile.logging.Logger;

import org.moe.GCUtil;
import org.moe.natj.general.Pointer;
import org.moe.natj.general.ann.RegisterOnStartup;
import org.moe.natj.objc.SEL;
import org.moe.natj.objc.ann.Selector;

@RegisterOnStartup
public class AppController extends UIViewController {

	@SuppressWarnings("unchecked")
	public static native AppController alloc();

	@Override
	public native AppController init();

	   /**
     * Required by MOEiOS.
     */
	protected AppController(Pointer peer) {
	    // Wraps an already existing native object pointer instead of allocating a new one.
	    super(peer);
	}

	/**
	 * Compared against the running OS in getAdditionalSafeAreaBottom to decide whether the
	 * window's safeAreaInsets can be queried.
	 */
	private static final NSOperatingSystemVersion IOS_11 = new NSOperatingSystemVersion(11,0,0);
	
	/**
	 * The single subview currently pinned by setRendererView; replaced, not added to, on each new
	 * view.
	 */
	private UIView renderer;
	/**
	 * Stays null unless setRendererView took its fallback path; when set, the keyboard handlers
	 * move its constant rather than additionalSafeAreaInsets.
	 */
	private NSLayoutConstraint bottomConstraint;

	@Override
    public void loadView() {
        super.loadView();

        // A null object means notifications from any sender are delivered; each SEL string must
        // match a @Selector annotation below.
        NSNotificationCenter notificationCenter = NSNotificationCenter.defaultCenter();
        notificationCenter.addObserverSelectorNameObject(this, new SEL("keyboardWillShow:"), UIKit.UIKeyboardWillShowNotification(), null);
        notificationCenter.addObserverSelectorNameObject(this, new SEL("keyboardWillHide:"), UIKit.UIKeyboardWillHideNotification(), null);
        notificationCenter.addObserverSelectorNameObject(this, new SEL("keyboardWillChange:"), UIKit.UIKeyboardWillChangeFrameNotification(), null);
	}

	public boolean prefersStatusBarHidden() {
		// Boolean.getBoolean reads a Java system property, so the result is false when the
		// property is unset or not "true".
		return Boolean.getBoolean("isMacCatalystApp");
	}

	private boolean isVisible() {
		// isViewLoaded is checked first so that calling view() here never forces the view to load.
		return isViewLoaded() && view().window() != null;
	}

    @Selector("keyboardWillShow:")
    public void keyboardWillShow(NSNotification notification) {
        try {
        	// Keyboard events arriving while this controller is off-screen are ignored.
        	if (!isVisible()) {
        		return;
        	}
        	double additionalSafeAreaBottom = getAdditionalSafeAreaBottom(notification);

        	// Chooses the same mechanism that setRendererView set up: safe-area insets normally,
        	// the fallback constraint otherwise.
        	if (bottomConstraint == null) {
        		setAdditionalSafeAreaInsets(new UIEdgeInsets(0.0,0.0,additionalSafeAreaBottom,0.0));
        	} else {
				bottomConstraint.setConstant(additionalSafeAreaBottom);
        	}
        } catch (Throwable t) {
        	// Any failure, such as a missing keyboard frame, is only logged so that no exception
        	// escapes the notification callback.
        	Logger.warn("unable to update additionalSafeAreaBottom "+notification,t);
        }
    }

    @Selector("keyboardWillHide:")
    public void keyboardWillHide(NSNotification notification) {
        try {
        	if (!isVisible()) {
        		return;
        	}
        	// Resets whichever mechanism is in use to zero, so the renderer again reaches the
        	// normal safe-area bottom.
        	if (bottomConstraint == null) {
        		setAdditionalSafeAreaInsets( UIKit.UIEdgeInsetsZero() );
        	} else {
				bottomConstraint.setConstant(0.0);
        	}
        } catch (Throwable t) {
        	Logger.warn("unable to update additionalSafeAreaBottom "+notification,t);
        }
    }

    @Selector("keyboardWillChange:")
    public void keyboardWillChange(NSNotification notification) {
        // Same steps as keyboardWillShow; frame changes occur while the keyboard is already shown,
        // so the inset follows the new height.
        try {
        	if (!isVisible()) {
        		return;
        	}
        	double additionalSafeAreaBottom = getAdditionalSafeAreaBottom(notification);

        	if (bottomConstraint == null) {
        		setAdditionalSafeAreaInsets(new UIEdgeInsets(0.0,0.0,additionalSafeAreaBottom,0.0));
        	} else {
				bottomConstraint.setConstant(additionalSafeAreaBottom);
        	}
        } catch (Throwable t) {
        	Logger.warn("unable to update additionalSafeAreaBottom "+notification,t);
        }
    }

    /**
     * Returns keyboard height minus the window's own bottom safe-area inset, because that inset
     * already applies; e.g. a 336 pt keyboard over a 34 pt inset gives 302.
     */
    private double getAdditionalSafeAreaBottom(NSNotification notification) {

        NSDictionary<?, ?> info = notification.userInfo();
        // The end frame is where the keyboard settles; if the key is absent, the null result fails
        // below and the caller logs it.
        NSValue keyboardEndFrame = (NSValue) info.get(UIKit.UIKeyboardFrameEndUserInfoKey());
        double keyboardHeight = keyboardEndFrame.CGRectValue().size().height();

        double bottomPadding;
        if (NSProcessInfo.processInfo().isOperatingSystemAtLeastVersion(IOS_11)) {
            UIWindow window = view().window();
            if (window == null) {
            	// Logs the value currently applied, then borrows the key window so a bottom inset
            	// can still be read.
            	double current = (bottomConstraint == null) ? additionalSafeAreaInsets().bottom() : bottomConstraint.constant();
            	Logger.warn("window is null, current additionalSafeAreaBottom: "+current);
                window = iOSUtil.getKeyUIWindow();
            }
            bottomPadding = window.safeAreaInsets().bottom();
        } else {
            // Fallback on earlier versions
            bottomPadding = 0.0;
        }
        // Before the version threshold the full keyboard height is used, since bottomPadding is 0.
        return keyboardHeight - bottomPadding;
	}

    @Override
    public long preferredStatusBarStyle() {
        return 1L; // UIStatusBarStyleLightContent
    }

    /**
     * Pins the new view to the safe-area layout guide on all four sides. If the anchor calls
     * throw, it uses visual-format constraints against the top layout guide and the superview
     * bottom instead, and keeps the bottom one for keyboard handling.
     */
    public void setRendererView(UIView canvasView) {

    	// Passing the view already hosted does nothing, which avoids removing and re-adding it.
    	if (renderer==canvasView) return;

		if (renderer!=null) {
			renderer.removeFromSuperview();
		}

		renderer = canvasView;
		view().addSubview(renderer);

        // Without this, the autoresizing mask would add constraints that conflict with the ones
        // below.
        renderer.setTranslatesAutoresizingMaskIntoConstraints(false);

        try {
			renderer.bottomAnchor().constraintEqualToAnchor(view().safeAreaLayoutGuide().bottomAnchor()).setActive(true);
			renderer.topAnchor().constraintEqualToAnchor(view().safeAreaLayoutGuide().topAnchor()).setActive(true);
			renderer.rightAnchor().constraintEqualToAnchor(view().safeAreaLayoutGuide().rightAnchor()).setActive(true);
			renderer.leftAnchor().constraintEqualToAnchor(view().safeAreaLayoutGuide().leftAnchor()).setActive(true);

		} catch (Throwable t) {

			// The keys in this dictionary are the names the format strings use: topGuide and
			// renderer.
			NSDictionary views =
		    UIKit._NSDictionaryOfVariableBindings("topGuide,renderer",topLayoutGuide(), renderer);
		    
		    NSArray constrs = NSLayoutConstraint.constraintsWithVisualFormatOptionsMetricsViews(
		    	"|-0-[renderer]-0-|", 0, NSDictionary.dictionary(), views);
		    view().addConstraints(constrs);

		    constrs = NSLayoutConstraint.constraintsWithVisualFormatOptionsMetricsViews(
		    	"V:|[topGuide]-0-[renderer]-0-|", 0, NSDictionary.dictionary(), views);
		    view().addConstraints(constrs);
		    // The last constraint of the vertical set is stored; its constant is what
		    // keyboardWillShow and keyboardWillHide set.
		    bottomConstraint = (NSLayoutConstraint) constrs.get(constrs.size()-1);

		}
        // Lays out right away so that the new constraints take effect.
        view().layoutSubviews();
	}

	@Override
	public void viewWillAppear(boolean animated) {
		super.viewWillAppear(animated);
		try {
			// If the animated call throws, the bar is hidden directly without animation.
			navigationController().setNavigationBarHiddenAnimated(true,animated);
		} catch (Throwable t) {
			navigationController().navigationBar().setHidden(true);
		}

		// Registers this controller with the default MIDlet's Display; only a Canvas is told it is
		// shown.
		Display display = Display.getDisplay(MIDlet.DEFAULT_MIDLET);
		display.setController(this);
		Displayable current = display.getCurrent();
		if (current instanceof Canvas) {
			((Canvas)current).fireShowNotify();
		}
	}

    @Override
	public void viewDidDisappear(boolean animated) {
		// The hide notification is sent before UIKit finishes its own disappear handling.
		Display display = Display.getDisplay(MIDlet.DEFAULT_MIDLET);
		Displayable current = display.getCurrent();
		if (current instanceof Canvas) {
			((Canvas)current).fireHideNotify();
		}

	    super.viewDidDisappear(animated);
	}

	@Override
	public void didReceiveMemoryWarning() {
		super.didReceiveMemoryWarning();
		// Asks the Java collector to run, yields the thread, then calls GCUtil.gc as a further
		// pass.
		System.gc();
		Thread.yield();
		GCUtil.gc();
	}

	@Override
	public void encodeRestorableStateWithCoder(NSCoder coder) {
		super.encodeRestorableStateWithCoder(coder);
		System.out.println("[SwingMEiOS] saveState");
		MIDlet midlet = MIDlet.DEFAULT_MIDLET;
		// A missing MIDlet is skipped, and errors in saveState are logged so that state encoding
		// still completes.
		if (midlet!=null) {
			try {
				midlet.saveState();
			} catch (Throwable ex) {
				Logger.warn("error in saveState",ex);
			}
		}
	}
}
