/*
 * Canvas base for the iOS host, which drives it only through the public entry points. Size, paint,
 * pointer, key and visibility events come in through the fire methods and doPaint. They are
 * forwarded to the matching protected MIDP callbacks, which subclasses override, and repaint asks
 * the view that Display attached to redraw.
 */
package javax.microedition.lcdui;

import apple.uikit.UIView;

public abstract class Canvas extends Displayable {

	private int width;
	private int height;
	// the view that draws it, set by Display
	UIView view;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void fireSizeChanged(double width, double height) {
		// Fractional sizes are truncated: 390.7 becomes 390.
		this.width = (int) width;
		this.height = (int) height;
		sizeChanged(this.width, this.height);
	}

	public void doPaint(Graphics g) {
		paint(g);
	}

	public void firePointerPressed(int x, int y) {
		pointerPressed(x, y);
	}

	public void firePointerDragged(int x, int y) {
		pointerDragged(x, y);
	}

	public void firePointerReleased(int x, int y) {
		pointerReleased(x, y);
	}

	/**
	 * Each host key arrives as one event, delivered as a press immediately followed by its
	 * release.
	 */
	public void fireKeyPressedReleased(int keyCode) {
		keyPressed(keyCode);
		keyReleased(keyCode);
	}

	public void fireShowNotify() {
		showNotify();
	}

	public void fireHideNotify() {
		hideNotify();
	}

	public void repaint() {
		// Before Display has attached a view, repaint does nothing.
		if (view != null) {
			view.setNeedsDisplay();
		}
	}

	protected abstract void paint(Graphics g);

	protected void sizeChanged(int w, int h) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	public void multitouchEvent(int[] pointerIds, int[] x, int[] y) {
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}
}
