/*
 * Tests the native text entry path. Tapping the name field raises the keyboard inset and sends
 * typed text and deletions to that field, with keyboard and capitalization types taken from its
 * constraints, and tapping away lowers the inset again. Other tests check that password fields
 * paint bullets and how constraint values map to keyboard and autocapitalization types.
 */
package net.braritor.ios;

import static org.junit.Assert.*;

import apple.coregraphics.opaque.CGContextRef;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import javax.microedition.lcdui.Graphics;
import net.braritor.mobile.gui.DesktopPane;
import net.braritor.mobile.gui.components.TextComponent;
import org.junit.Test;

public class TextEntryTest {

	@Test
	public void tappingAFieldTypesIntoItWithTheKeyboard() {
		AppController controller = Launch.controller();
		CanvasView view = Launch.renderer();
		try {
			// With no field focused yet, opening text entry must throw IllegalStateException.
			view.openTextEntry();
			fail();
		} catch (IllegalStateException expected) {
		}
		Launch.touch(0, 40, 80);
		Launch.touch(2, 40, 80);
		assertEquals(302, controller.additionalSafeAreaInsets().bottom(), 0);
		TextComponent name = (TextComponent) DesktopPane.getDesktopPane().getSelectedFrame().getFocusOwner();
		view.insertText("hi");
		view.deleteBackward();
		assertEquals("h", name.getText());
		assertTrue(view.hasText());
		view.deleteBackward();
		assertFalse(view.hasText());
		assertEquals(0, view.keyboardType());
		assertEquals(1, view.autocapitalizationType());
		// 200,700 is inside the window but hits no component, so focus passes to the window and
		// the inset returns to 0.
		Launch.touch(0, 200, 700);
		Launch.touch(2, 200, 700);
		assertEquals(0, controller.additionalSafeAreaInsets().bottom(), 0);
	}

	@Test
	public void passwordFieldsPaintBullets() {
		NativeTextEntry.init();
		// Password text must paint exactly like two bullets in a plain field, and differ from the
		// plain text.
		int[] password = pixels("ab", TextComponent.PASSWORD);
		assertArrayEquals(pixels("\u2022\u2022", 0), password);
		assertFalse(Arrays.equals(pixels("ab", 0), password));
	}

	private static int[] pixels(String text, int constraints) {
		BufferedImage image = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
		Graphics g = new Graphics();
		g.setContext(new CGContextRef(image.createGraphics()));
		TextComponent field = new TextComponent(text, constraints);
		field.setBounds(0, 0, 60, 30);
		field.paint(g);
		return image.getRGB(0, 0, 60, 30, null, 0, 60);
	}

	@Test
	public void constraintsChooseTheKeyboard() {
		// Expected keyboard type for each input kind from 0 to 6; the PASSWORD and capitalization
		// bits set alongside must not change it.
		long[] keyboards = { 0, 7, 4, 5, 3, 8, 0 };
		for (int kind = 0; kind < keyboards.length; kind++) {
			assertEquals(keyboards[kind], NativeTextEntry.keyboardTypeFor(kind | TextComponent.PASSWORD | 0x300000));
		}
		assertEquals(1, NativeTextEntry.autocapitalizationTypeFor(0x300000));
		assertEquals(2, NativeTextEntry.autocapitalizationTypeFor(0x200001));
		assertEquals(0, NativeTextEntry.autocapitalizationTypeFor(TextComponent.PASSWORD | 1));
	}
}
