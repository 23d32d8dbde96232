/*
 * Checks the launched example's screen, and that a status-bar tap scrolls a dragged scroll pane
 * back to the top.
 */
package net.braritor.ios;

import static org.junit.Assert.*;

import apple.uikit.UIScrollView;
import java.awt.image.BufferedImage;
import net.braritor.mobile.gui.DesktopPane;
import net.braritor.mobile.gui.components.*;
import org.junit.Test;

public class StartTest {

	private final AppController controller = Launch.controller();
	/**
	 * The first subview of the controller's view is taken as the status-bar scroll view.
	 */
	private final UIScrollView statusBar = (UIScrollView) controller.view().subviews().get(0);

	@Test
	public void mainShowsTheMidletsDesktopInACanvasView() {
		assertTrue(controller.navigationController().navigationBar().isHidden());
		assertEquals('\u2022', TextComponent.STAR);
		assertTrue(statusBar.delegate() instanceof ScrollToTopGestureRecognizer);
		// the name field in the desktop's window
		BufferedImage screen = Launch.paint(Launch.renderer());
		// 40,80 is 20,20 in the window at 20,60, which is inside the name field.
		assertEquals(0xffffff, screen.getRGB(40, 80) & 0xffffff);
	}

	@Test
	public void statusBarTapScrollsTheDraggedPaneBack() {
		// Index 2 is the scroll pane, added after the two fields.
		ScrollPane pane = (ScrollPane) DesktopPane.getDesktopPane().getSelectedFrame().getComponents().get(2);
		assertFalse(statusBar.delegate().scrollViewShouldScrollToTop(statusBar));
		assertEquals(0, pane.getView().getY());
		// The press at y 300 lands on item 4 inside the pane, so the 100-point drag upward scrolls
		// its view.
		Launch.touch(0, 100, 300);
		Launch.touch(1, 100, 200);
		Launch.touch(2, 100, 200);
		assertEquals(-100, pane.getView().getY());
		assertFalse(statusBar.delegate().scrollViewShouldScrollToTop(statusBar));
		assertEquals(0, pane.getView().getY());
	}
}
