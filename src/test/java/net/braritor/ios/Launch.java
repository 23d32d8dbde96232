/*
 * Test helpers that start the example through Main, reach the AppController and its renderer, draw
 * a view into a 390x844 image, and replay touches on the renderer. Touches are built as one
 * UITouch per coordinate pair and passed to the began, moved or ended handler. Recorder is a
 * canvas that fills red and logs each callback as text, for tests to compare with expected lists.
 */
package net.braritor.ios;

import apple.corefoundation.struct.CGPoint;
import apple.foundation.NSSet;
import apple.uikit.*;
import apple.uikit.c.UIKit;
import java.awt.image.BufferedImage;
import java.util.*;
import javax.microedition.lcdui.*;

// starts the example once a JVM, and plays the user
class Launch {

	static AppController controller() {
		// The key window doubles as the launch flag, so later calls reuse the running app.
		if (iOSUtil.getKeyUIWindow() == null) Main.main(new String[] { "example.ExampleMidlet" });
		return (AppController) ((UINavigationController) iOSUtil.getKeyUIWindow().rootViewController()).topViewController();
	}

	static CanvasView renderer() {
		List<UIView> views = controller().view().subviews();
		// Takes the current renderer to be the controller view's last subview.
		return (CanvasView) views.get(views.size() - 1);
	}

	static BufferedImage paint(UIView view) {
		BufferedImage image = new BufferedImage(390, 844, BufferedImage.TYPE_INT_RGB);
		UIKit.draw(view, image.createGraphics());
		return image;
	}

	// phase 0 began, 1 moved, 2 ended, of touches at x0, y0, x1, y1...
	static void touch(int phase, int... xy) {
		NSSet<UITouch> touches = new NSSet<UITouch>();
		// xy needs an even length; an odd one overruns on the last pair.
		for (int i = 0; i < xy.length; i += 2) touches.add(new UITouch(new CGPoint(xy[i], xy[i + 1])));
		UIEvent event = new UIEvent(touches);
		if (phase == 0) renderer().touchesBeganWithEvent(touches, event);
		if (phase == 1) renderer().touchesMovedWithEvent(touches, event);
		if (phase == 2) renderer().touchesEndedWithEvent(touches, event);
	}

	static class Recorder extends Canvas {
		final List<String> events = new ArrayList<String>();

		protected void paint(Graphics g) {
			g.setColor(0xff0000);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		protected void sizeChanged(int w, int h) { events.add("size " + w + "x" + h); }
		protected void pointerPressed(int x, int y) { events.add("pressed " + x + "," + y); }
		protected void pointerDragged(int x, int y) { events.add("dragged " + x + "," + y); }
		protected void pointerReleased(int x, int y) { events.add("released " + x + "," + y); }
		protected void showNotify() { events.add("show"); }
		protected void hideNotify() { events.add("hide"); }
		public void multitouchEvent(int[] ids, int[] x, int[] y) { events.add(Arrays.toString(ids) + Arrays.toString(x) + Arrays.toString(y)); }
	}
}
