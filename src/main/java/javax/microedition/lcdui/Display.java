/*
 * Joins the current screen to the app controller through a single shared instance. Setting either
 * one calls show, which acts only when both exist and the current screen is a Canvas. It then
 * builds a CanvasView the size of the controller's view, links it with the canvas both ways and
 * installs it as the renderer.
 */
package javax.microedition.lcdui;

import javax.microedition.midlet.MIDlet;

import net.braritor.ios.AppController;
import net.braritor.ios.CanvasView;

public class Display {

	private static final Display DISPLAY = new Display();

	private AppController controller;
	private Displayable current;
	private CanvasView view;

	public static Display getDisplay(MIDlet midlet) {
		// The MIDlet is ignored: every caller, even one passing null, gets the same instance.
		return DISPLAY;
	}

	public Displayable getCurrent() {
		return current;
	}

	public void setCurrent(Displayable next) {
		if (next != current) {
			current = next;
			show();
		}
	}

	public void setController(AppController next) {
		if (next != controller) {
			controller = next;
			show();
		}
	}

	private void show() {
		if (controller != null && current instanceof Canvas) {
			view = CanvasView.alloc().initWithFrame(controller.view().bounds());
			view.setCanvas((Canvas) current);
			((Canvas) current).view = view;
			controller.setRendererView(view);
		}
	}

	public void openTextEntry() {
		view.openTextEntry();
	}

	public void closeTextEntry() {
		view.closeTextEntry();
	}
}
