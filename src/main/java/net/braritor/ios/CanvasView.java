/*
 * Draws an lcdui Canvas in a UIKit view and turns touches and keyboard input into Canvas events.
 * drawRect first reports any bounds change, then hands the current graphics context to a reused
 * Graphics and lets the canvas paint. Touch callbacks send single-pointer events, plus multitouch
 * arrays when more than one finger is down. openTextEntry records the focused TextComponent, which
 * lets this view become first responder; UIKeyInput callbacks then feed typed characters as key
 * events. Keyboard traits are derived from the component's constraints. The canvas and textField
 * fields link these paths.
 */
package net.braritor.ios;

import apple.corefoundation.struct.CGPoint;
import apple.corefoundation.struct.CGRect;
import apple.corefoundation.struct.CGSize;
import apple.foundation.NSEnumerator;
import apple.foundation.NSSet;
import apple.uikit.UIBezierPath;
import apple.uikit.UIColor;
import apple.uikit.UIEvent;
import apple.uikit.UITouch;
import apple.uikit.UIView;
import apple.uikit.c.UIKit;
import apple.uikit.protocol.UIKeyInput;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import net.braritor.mobile.gui.DesktopPane;
import net.braritor.mobile.gui.components.TextComponent;
import net.braritor.mobile.gui.components.Window;
import net.braritor.mobile.logging.Logger;

import org.moe.natj.general.Pointer;

public class CanvasView extends UIView implements UIKeyInput {

	@SuppressWarnings("unchecked")
	public static native CanvasView alloc();

	@Override
	public native CanvasView init();

	@Override
	public native CanvasView initWithFrame(CGRect frame);

    /**
     * Required by MOEiOS.
     */
    protected CanvasView(Pointer peer) {
        super(peer);
    }

	/**
	 * Null until setCanvas; while null, drawRect paints a placeholder and the touch handlers
	 * return early.
	 */
	private Canvas canvas;

	/**
	 * One Graphics object reused for every draw; only its context is replaced.
	 */
	private final Graphics graphics = new Graphics();

	/**
	 * Action codes stored in the pointerId array passed to multitouchEvent.
	 */
	private static final int POINTER_PRESSED = 1;
	private static final int POINTER_DRAGGED = 0;
	private static final int POINTER_RELEASED = 2;

	/**
	 * Non-null only between openTextEntry and closeTextEntry; canBecomeFirstResponder depends on
	 * it.
	 */
	private TextComponent textField;

	/**
	 * sets the canvas to actually draw
	 * @param canvas
	 */
	public void setCanvas(Canvas canvas) {
		this.canvas = canvas;
		this.setContentMode(3L); // UIViewContentModeRedraw
		this.setNeedsDisplay();
	}

	@Override
	public void drawRect(CGRect rect) {
		// Placeholder with no canvas: an orange dot of radius 10 centred at (100,100).
		if (canvas == null) {
		      UIColor.orangeColor().set();
		      
		      CGPoint p = new CGPoint(100,100);
		      
		     UIBezierPath path =UIBezierPath.bezierPathWithArcCenterRadiusStartAngleEndAngleClockwise(
		    		 p, 10, 0, 2*Math.PI, true);
		     path.fill(); 

		      return;
        }
        

		CGRect bounds = this.bounds();
		CGSize boundsSize = bounds.size();
		// Fired before painting so the canvas lays out against the new bounds; the int canvas size
		// is compared with the double bounds size.
		if (canvas.getWidth() != boundsSize.width() || canvas.getHeight() != boundsSize.height()) {
			canvas.fireSizeChanged(boundsSize.width(),boundsSize.height());
		}
		
		// The current context exists only during drawRect, so it is fetched on every call.
		graphics.setContext(UIKit.UIGraphicsGetCurrentContext());

		canvas.doPaint(graphics);
	}

	@Override
	public boolean isMultipleTouchEnabled() {
		return true;
	}

	/**
	 * Every entry in pointerId holds the action code, not a per-touch id. Coordinates are
	 * truncated to ints.
	 */
	private void fireMultitouchEvent(NSSet<? extends UITouch> touches, int action) {
		try {
			// All three arrays are sized to the touch count, and c advances once per touch, so
			// index c holds one finger.
			int length = (int) touches.count();
			int[] pointerId = new int[length];
			int[] multitouchX = new int[length];
			int[] multitouchY = new int[length];

			int c=0,x,y;
			NSEnumerator<? extends UITouch> eventObjectEnumerator = touches.objectEnumerator();
			UITouch nextObject = eventObjectEnumerator.nextObject();
			while (nextObject!=null) {

				CGPoint locationInView = nextObject.locationInView(this);
				x = (int) locationInView.x();
				y = (int) locationInView.y();

				multitouchX[c] = x;
				multitouchY[c] = y;
				pointerId[c] = action;

				nextObject = eventObjectEnumerator.nextObject();
				c++;
			}
			// Any failure is logged so that touch handling continues.
			canvas.multitouchEvent(pointerId, multitouchX, multitouchY);
		} catch (Throwable t) {
			Logger.warn("error in multitouchEvent",t);
		}
	}

    @Override
    public void touchesBeganWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {
        super.touchesBeganWithEvent(touches, event);
        if (canvas == null) return;

        // The location comes from one touch of the changed set; touches is then replaced by all of
        // the event's touches so the multitouch count includes stationary fingers.
        UITouch touch = touches.anyObject();

    	touches = event.allTouches();

		CGPoint point = touch.locationInView(this);
		canvas.firePointerPressed((int)point.x(),(int)point.y());
		// Multitouch arrays are sent only when two or more fingers are down, after the
		// single-pointer press.
		if (touches.count() > 1) {
			fireMultitouchEvent(touches,POINTER_PRESSED);
		}
    }

    @Override
    public void touchesMovedWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {
        super.touchesMovedWithEvent(touches, event);
        if (canvas == null) return;

        UITouch touch = touches.anyObject();

    	touches = event.allTouches();

		CGPoint point = touch.locationInView(this);
		canvas.firePointerDragged((int)point.x(),(int)point.y());
		if (touches.count() > 1) {
			fireMultitouchEvent(touches,POINTER_DRAGGED);
		}
    }

    @Override
    public void touchesEndedWithEvent(NSSet<? extends UITouch> touches, UIEvent event) {
        super.touchesEndedWithEvent(touches, event);
        if (canvas == null) return;

        UITouch touch = touches.anyObject();

    	touches = event.allTouches();

		CGPoint point = touch.locationInView(this);
		// On release the multitouch event goes out before the single-pointer release, the reverse
		// of the began and moved order.
		if (touches.count() > 1) {
			fireMultitouchEvent(touches,POINTER_RELEASED);
		}
		canvas.firePointerReleased((int)point.x(),(int)point.y());

        // If the tap moved focus away from the stored text field, the native editor is closed.
        if (textField != null && !textField.isFocusOwner()) {
        	TextComponent.closeNativeEditor();	
        }
    }

	public void openTextEntry() {
		// The cast throws if the focus owner is not a TextComponent; a null owner throws before
		// becomeFirstResponder. Setting textField first makes canBecomeFirstResponder return true.
		Window window = DesktopPane.getDesktopPane().getSelectedFrame();
		textField = (TextComponent) window.getFocusOwner();
		if (textField==null) {
			throw new IllegalStateException("no focused textbox in window "+window);
		}
		becomeFirstResponder();
	}

	public void closeTextEntry() {
		// Resigning runs on the main thread, so this may be called from another thread; textField
		// is cleared there too.
		iOSUtil.callOnMainThread(new Runnable() {
			public void run() {
				resignFirstResponder();
				textField = null;
			}
		});
	}

	////////////////////////////////////////////////////
	//// UIKeyInput Methods ////////////////////////////
	////////////////////////////////////////////////////

	@Override
	public boolean canBecomeFirstResponder() {
		return textField!=null;
	}

	@Override
    public boolean hasText() {
    	try {
    		// Any failure, such as textField being null, is logged and reported as no text.
    		return !"".equals(textField.getText());
    	} catch (Throwable t) {
    		Logger.warn("error is hasText",t);
    		return false;
    	}
    }

	@Override
    public void deleteBackward() {
		canvas.fireKeyPressedReleased(-8); // backspace
    }

	@Override
    public void insertText(String text) {
    	// Each char goes to the canvas as its own press and release, in order.
    	for (int c=0;c<text.length();c++) {
			canvas.fireKeyPressedReleased(text.charAt(c));
    	}
    }
	////////////////////////////////////////////////////
	//// UITextInputTraits Methods /////////////////////
	////////////////////////////////////////////////////

	@Override
    public long keyboardType() {
    	try {
        	// On failure the keyboard falls back to the default type.
        	return NativeTextEntry.keyboardTypeFor( textField.getConstraints() );
    	} catch (Throwable t) {
    		Logger.warn("error is keyboardType",t);
    		return 0L; // UIKeyboardTypeDefault
    	}
    }

    @Override
    public long autocapitalizationType() {
    	try {
        	// On failure capitalization falls back to sentence style.
        	return NativeTextEntry.autocapitalizationTypeFor( textField.getConstraints() );
    	} catch (Throwable t) {
    		Logger.warn("error is autocapitalizationType",t);
    		return 2L; // UITextAutocapitalizationTypeSentences
    	}
    }
}
