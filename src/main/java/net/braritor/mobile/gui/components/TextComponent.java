/*
 * Single-line text field that keeps its text and constraint flags and edits the text from key
 * codes. It paints white with black text, showing one STAR per character for PASSWORD fields. It
 * reports focus gain to an optional listener shared by all fields, and opens and closes the native
 * editor through the shared Display.
 */
package net.braritor.mobile.gui.components;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import net.braritor.mobile.gui.ChangeListener;

public class TextComponent extends Component {

	public static final int PASSWORD = 0x10000;

	// the mask of a PASSWORD field
	public static char STAR = '*';

	public static ChangeListener staticFocusListener;

	private String text;
	// low 16 bits: input kind; above: PASSWORD, 0x100000 words, 0x200000 sentences
	private final int constraints;

	public TextComponent(String text, int constraints) {
		this.text = text;
		this.constraints = constraints;
	}

	public String getText() {
		return text;
	}

	public int getConstraints() {
		return constraints;
	}

	protected void focusGained() {
		if (staticFocusListener != null) {
			staticFocusListener.changeEvent(this, 1004);
		}
	}

	public void keyPressed(int keyCode) {
		// -8 removes the last character and does nothing on empty text; positive codes are
		// appended as that char; other codes change nothing but still repaint.
		if (keyCode == -8 && text.length() > 0) {
			text = text.substring(0, text.length() - 1);
		} else if (keyCode > 0) {
			text += (char) keyCode;
		}
		repaint();
	}

	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, width, height);
		g.setColor(0x000000);
		// Makes text.length() NUL chars and replaces each with STAR, so "ab" becomes two mask
		// characters.
		String shown = (constraints & PASSWORD) == 0 ? text : new String(new char[text.length()]).replace('\0', STAR);
		g.drawString(shown, 4, 8, 0);
	}

	public void openNativeEditor() {
		Display.getDisplay(MIDlet.DEFAULT_MIDLET).openTextEntry();
	}

	public static void closeNativeEditor() {
		Display.getDisplay(MIDlet.DEFAULT_MIDLET).closeTextEntry();
	}
}
