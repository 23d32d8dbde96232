/*
 * Base of the component tree, holding bounds relative to its parent Panel, with focus stored on
 * the enclosing Window (found by walking up parents) and repaints sent to the whole desktop.
 */
package net.braritor.mobile.gui.components;

import javax.microedition.lcdui.Graphics;

import net.braritor.mobile.gui.DesktopPane;

public class Component {

	int x;
	int y;
	int width;
	int height;
	Panel parent;

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setBounds(int x, int y, int width, int height) {
		setLocation(x, y);
		this.width = width;
		this.height = height;
	}

	public Panel getParent() {
		return parent;
	}

	public void repaint() {
		DesktopPane.getDesktopPane().repaint();
	}

	Window getWindow() {
		// Needs an enclosing Window: a component with no Window above it reaches a null parent and
		// throws NullPointerException.
		return this instanceof Window ? (Window) this : parent.getWindow();
	}

	public void requestFocusInWindow() {
		getWindow().focusOwner = this;
		focusGained();
	}

	public boolean isFocusOwner() {
		return getWindow().getFocusOwner() == this;
	}

	protected void focusGained() {
	}

	public void keyPressed(int keyCode) {
	}

	public void paint(Graphics g) {
	}
}
