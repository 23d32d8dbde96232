// iOS stand-in.
package apple.uikit.protocol;

import apple.uikit.UIScrollView;

public interface UIScrollViewDelegate {

	boolean scrollViewShouldScrollToTop(UIScrollView scrollView);
}
