package net.braritor.mobile.gui.components;

public class ScrollPane extends Panel {

	public ScrollPane(Component view) {
		add(view);
	}

	public Component getView() {
		// The view is always the first child, added by the constructor.
		return getComponents().get(0);
	}

	// scrolled to the top, the view's top stands at the pane's own top
	public int getViewPortY() {
		return 0;
	}
}
