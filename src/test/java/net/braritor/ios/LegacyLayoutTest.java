/*
 * Runs with the version property at 10.3 and checks that the controller view has five constraints,
 * with the fifth one's constant following the keyboard: 336 while shown and 0 after hiding.
 */
package net.braritor.ios;

import static apple.uikit.c.UIKit.*;
import static org.junit.Assert.*;

import apple.foundation.NSArray;
import apple.uikit.*;
import org.junit.*;

public class LegacyLayoutTest {

	@BeforeClass
	public static void deviceBelowIOS11() {
		System.setProperty("ios.version", "10.3");
	}

	@Test
	public void visualFormatConstraintsFollowTheKeyboard() {
		AppController controller = Launch.controller();
		NSArray<NSLayoutConstraint> constraints = controller.view().constraints();
		assertEquals(5, constraints.size());
		UIView.keyboard(UIKeyboardWillShowNotification(), 336);
		assertEquals(336, constraints.get(4).constant(), 0);
		UIView.keyboard(UIKeyboardWillHideNotification(), 336);
		assertEquals(0, constraints.get(4).constant(), 0);
	}
}
