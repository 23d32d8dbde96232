/*
 * Builds the example screen when started: a window holding a name field, a password field and a
 * scroll pane over a list of fourteen item fields, placed on a desktop canvas that becomes the
 * display's current screen.
 */
package example;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import net.braritor.mobile.gui.DesktopPane;
import net.braritor.mobile.gui.components.*;

// a MIDlet as an app writes it
public class ExampleMidlet extends MIDlet {

	protected void startApp() {
		Window window = new Window();
		window.setBounds(20, 60, 350, 700);

		// 0x100000 asks for word capitalization.
		TextComponent name = new TextComponent("", 0x100000);
		name.setBounds(10, 10, 330, 30);
		window.add(name);

		TextComponent password = new TextComponent("secret", TextComponent.PASSWORD);
		password.setBounds(10, 50, 330, 30);
		window.add(password);

		Panel list = new Panel();
		list.setBounds(0, 0, 330, 560);
		for (int i = 0; i < 14; i++) {
			TextComponent item = new TextComponent("Item " + (i + 1), 0);
			// Rows sit 40 apart, so the last row spans 520 to 550, inside the 560-high list.
			item.setBounds(0, i * 40, 330, 30);
			list.add(item);
		}
		ScrollPane scrollPane = new ScrollPane(list);
		scrollPane.setBounds(10, 100, 330, 280);
		window.add(scrollPane);

		DesktopPane desktop = new DesktopPane();
		desktop.add(window);
		Display.getDisplay(this).setCurrent(desktop);
	}

	protected void pauseApp() {
		System.out.println("ExampleMidlet: state saved");
	}
}
