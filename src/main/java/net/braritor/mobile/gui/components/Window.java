/*
 * Top-level panel holding the focus owner that requestFocusInWindow sets.
 */
package net.braritor.mobile.gui.components;

public class Window extends Panel {

	Component focusOwner;

	public Component getFocusOwner() {
		return focusOwner;
	}
}
