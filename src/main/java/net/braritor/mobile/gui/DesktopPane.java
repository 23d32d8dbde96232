/*
 * Canvas that shows one window, the last one added, over a blue-grey background. A press focuses
 * the component under it, or the window where there is none. A drag scrolls the pressed component
 * or its nearest ScrollPane ancestor, and keys go to the window's focus owner, while the last
 * instance constructed is kept statically so components can request repaints.
 */
package net.braritor.mobile.gui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import net.braritor.mobile.gui.components.Component;
import net.braritor.mobile.gui.components.ScrollPane;
import net.braritor.mobile.gui.components.Window;

public class DesktopPane extends Canvas {

	private static DesktopPane desktopPane;

	private Window selected;
	private Component pressed;
	private int lastY;

	public DesktopPane() {
		desktopPane = this;
	}

	public static DesktopPane getDesktopPane() {
		return desktopPane;
	}

	// the window added last is shown and gets the input
	public void add(Window window) {
		selected = window;
		repaint();
	}

	public Window getSelectedFrame() {
		return selected;
	}

	protected void paint(Graphics g) {
		g.setColor(0x203050);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (selected != null) {
			g.translate(selected.getX(), selected.getY());
			selected.paint(g);
			g.translate(-selected.getX(), -selected.getY());
		}
	}

	// focus goes to the component under the pointer, or to the window where there is none
	protected void pointerPressed(int x, int y) {
		// Hit test in window coordinates: a press at 40,80 on the window at 20,60 tests 20,20,
		// which is inside the name field.
		pressed = selected.getComponentAt(x - selected.getX(), y - selected.getY());
		if (pressed == null) {
			pressed = selected;
		}
		lastY = y;
		pressed.requestFocusInWindow();
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		for (Component c = pressed; c != null; c = c.getParent()) {
			if (c instanceof ScrollPane) {
				Component view = ((ScrollPane) c).getView();
				// Shifts the view by the drag delta: a drag from y 300 to 200 moves it from 0 to
				// -100.
				view.setLocation(view.getX(), view.getY() + y - lastY);
				repaint();
				break;
			}
		}
		// Updated even when nothing scrolls, so each delta covers only the latest move.
		lastY = y;
	}

	protected void keyPressed(int keyCode) {
		Component owner = selected.getFocusOwner();
		if (owner != null) {
			owner.keyPressed(keyCode);
		}
	}
}
