/*
 * Tests AppController after launching the example once per JVM. It covers renderer swapping and
 * safe-area constraints, the keyboard-driven bottom inset, navigation and status bar settings,
 * state saving, memory warnings, drawing and touch translation. Before each test a fresh recording
 * canvas is made current, so Display installs a new renderer for it and its event list starts
 * empty.
 */
package net.braritor.ios;

import static apple.uikit.c.UIKit.*;
import static org.junit.Assert.*;

import apple.foundation.*;
import apple.uikit.*;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.util.*;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import org.junit.*;

public class AppControllerTest {

	private final AppController controller = Launch.controller();
	private final Launch.Recorder canvas = new Launch.Recorder();

	@Before
	public void showCanvas() {
		Display.getDisplay(null).setCurrent(canvas);
	}

	@Test
	public void rendererIsSwappedAndTiedToTheSafeArea() {
		UIView old = Launch.renderer(), next = CanvasView.alloc();
		NSArray<NSLayoutConstraint> constraints = controller.view().constraints();
		int count = constraints.size();
		controller.setRendererView(old);
		controller.setRendererView(next);
		// The replaced renderer must leave the hierarchy, and the new renderer's four edges are
		// pinned to the safe area as bottom, top, right and left pairs.
		assertFalse(controller.view().subviews().contains(old));
		assertFalse(next.translatesAutoresizingMaskIntoConstraints());
		UILayoutGuide area = controller.view().safeAreaLayoutGuide();
		List<NSLayoutAnchor> tied = new ArrayList<NSLayoutAnchor>();
		for (NSLayoutConstraint c : constraints.subList(count, constraints.size())) tied.addAll(Arrays.asList(c.firstAnchor(), c.secondAnchor()));
		assertEquals(Arrays.asList(next.bottomAnchor(), area.bottomAnchor(), next.topAnchor(), area.topAnchor(), next.rightAnchor(),
				area.rightAnchor(), next.leftAnchor(), area.leftAnchor()), tied);
	}

	private double bottom() {
		return controller.additionalSafeAreaInsets().bottom();
	}

	@Test
	public void keyboardRaisesTheSafeAreaWhileOnScreen() {
		UIView.keyboard(UIKeyboardWillShowNotification(), 336);
		// The inset stays 34 below the keyboard height: 336 gives 302, and 250 gives 216.
		assertEquals(302, bottom(), 0);
		UIView.keyboard(UIKeyboardWillChangeFrameNotification(), 250);
		assertEquals(216, bottom(), 0);
		UIView.keyboard(UIKeyboardWillHideNotification(), 336);
		assertEquals(0, bottom(), 0);
		UIView screen = controller.navigationController().view();
		screen.removeFromSuperview();
		// With the screen detached from the window, a showing keyboard must leave the inset at 0.
		UIView.keyboard(UIKeyboardWillShowNotification(), 336);
		iOSUtil.getKeyUIWindow().addSubview(screen);
		assertEquals(0, bottom(), 0);
	}

	@Test
	public void appearingHidesTheBarAndNotifiesTheCanvas() {
		UIView bar = controller.navigationController().navigationBar();
		bar.setHidden(false);
		controller.viewWillAppear(false);
		assertTrue(bar.isHidden());
		controller.viewDidDisappear(false);
		// Appearing and disappearing reach the canvas as showNotify and then hideNotify.
		assertEquals(Arrays.asList("show", "hide"), canvas.events);
		assertEquals(1, controller.preferredStatusBarStyle());
		assertFalse(controller.prefersStatusBarHidden());
		System.setProperty("isMacCatalystApp", "true");
		// Setting isMacCatalystApp to true turns prefersStatusBarHidden on.
		assertTrue(controller.prefersStatusBarHidden());
	}

	@Test
	public void savingStatePausesTheMidletAndMemoryWarningsCollect() {
		final int[] paused = { 0 };
		new MIDlet() {
			protected void startApp() {}
			protected void pauseApp() {
				paused[0]++;
				throw new IllegalStateException("disk full");
			}
		};
		// Constructing the MIDlet made it DEFAULT_MIDLET; saving state must call its pauseApp once
		// and must not let the exception thrown there escape.
		controller.encodeRestorableStateWithCoder(new NSCoder());
		assertEquals(1, paused[0]);
		WeakReference<Object> garbage = new WeakReference<Object>(new Object());
		controller.didReceiveMemoryWarning();
		// Only a garbage collection clears the weak reference, so the warning must trigger one.
		assertNull(garbage.get());
	}

	@Test
	public void drawRectSizesAndPaintsTheCanvasOrTheDot() {
		Launch.paint(Launch.renderer());
		BufferedImage screen = Launch.paint(Launch.renderer());
		// Two paints give one size event, since the second paint sees an unchanged 390x844 size.
		assertEquals(Arrays.asList("size 390x844"), canvas.events);
		assertEquals(0xff0000, screen.getRGB(389, 843) & 0xffffff);
		// A CanvasView with no canvas paints orange instead of the red fill.
		screen = Launch.paint(CanvasView.alloc().initWithFrame(iOSUtil.getMainUIScreen().bounds()));
		assertEquals(0xff8000, screen.getRGB(100, 100) & 0xffffff);
	}

	@Test
	public void touchesBecomePointerAndMultitouchEvents() {
		// With two touches, only the first becomes pointer events, and every phase also sends one
		// multitouch event, after the press or drag but before the release.
		Launch.touch(0, 10, 20);
		Launch.touch(2, 15, 25);
		Launch.touch(0, 1, 2, 3, 4);
		Launch.touch(1, 1, 2, 3, 4);
		Launch.touch(2, 1, 2, 3, 4);
		// Once a canvas-less renderer replaces the recorder's, touches no longer reach the
		// recorder.
		controller.setRendererView(CanvasView.alloc());
		Launch.touch(0, 5, 5);
		assertEquals(Arrays.asList("pressed 10,20", "released 15,25", "pressed 1,2", "[1, 1][1, 3][2, 4]",
				"dragged 1,2", "[0, 0][1, 3][2, 4]", "[2, 2][1, 3][2, 4]", "released 1,2"), canvas.events);
	}
}
