/*
 * Uses an invisible, zero-height UIScrollView as a target for the system scroll-to-top gesture.
 * When UIKit asks this delegate whether to scroll to the top, it finds a scrolled ScrollPane in
 * the selected window and moves its content back to the top. It then declines the request, so the
 * helper view itself never moves.
 */
package net.braritor.ios;

import apple.corefoundation.struct.CGPoint;
import apple.corefoundation.struct.CGRect;
import apple.corefoundation.struct.CGSize;
import apple.coregraphics.c.CoreGraphics;
import apple.uikit.UIScrollView;
import apple.uikit.UIViewController;
import apple.uikit.protocol.UIScrollViewDelegate;

import java.util.List;

import net.braritor.mobile.gui.DesktopPane;
import net.braritor.mobile.gui.components.Component;
import net.braritor.mobile.gui.components.Panel;
import net.braritor.mobile.gui.components.ScrollPane;
import net.braritor.mobile.gui.components.Window;
import net.braritor.mobile.logging.Logger;

public class ScrollToTopGestureRecognizer implements UIScrollViewDelegate {

    public static void init(UIViewController vc) {
        try {

            // As wide as the main screen and 0 pt tall, so it covers nothing.
            UIScrollView scrollView = UIScrollView.alloc().initWithFrame(new CGRect(CoreGraphics.CGPointZero(),
                    new CGSize(iOSUtil.getMainUIScreen().bounds().size().width(), 0)));
            scrollView.setDelegate(new ScrollToTopGestureRecognizer());
            // Content 1 pt tall with an offset of 1 keeps the helper away from its top, so a
            // scroll-to-top request can still apply to it.
            scrollView.setContentSize(new CGSize(0, 1));
            scrollView.setContentOffsetAnimated(new CGPoint(0, 1), false);
            vc.view().addSubview(scrollView);

        } catch (Throwable t) {
            // Setup failures are only printed; the view controller works without the helper.
            t.printStackTrace();
        }
    }

    @Override
    public boolean scrollViewShouldScrollToTop (UIScrollView ignore) {
        try {

            // has been tapped
            Window selectedFrame = DesktopPane.getDesktopPane().getSelectedFrame();

            ScrollPane scrollPane = selectedFrame==null ? null : findScrollPane(selectedFrame);

            if (scrollPane!=null) {
                // Placing the view's y at the viewport y shows its top edge; x is kept.
                scrollPane.getView().setLocation(scrollPane.getView().getX(), scrollPane.getViewPortY());
                scrollPane.repaint();
            }

        } catch (Throwable t) {
            Logger.warn("error in scrollViewShouldScrollToTop",t);
        }

        // Returning false leaves the helper's offset at 1 for the next tap.
        return false;
    }

    /**
     * Depth-first search in component order. The first ScrollPane with exactly one child whose
     * view is not at the viewport top is returned. Nested panels are searched recursively, and
     * null is returned when nothing matches.
     */
    private ScrollPane findScrollPane(Panel panel) {
        List<Component> components = panel.getComponents();
        for (Component c : components) {
            if (c instanceof ScrollPane) {

                ScrollPane sp = (ScrollPane)c;
                if (sp.getComponentCount()==1) {

                    if (sp.getViewPortY() != sp.getView().getY()) {
                        return sp;
                    }

                }
            }
            if (c instanceof Panel) {
                ScrollPane sp = findScrollPane((Panel)c);
                if (sp!=null) {
                    return sp;
                }
            }
        }
        return null;
    }
}
