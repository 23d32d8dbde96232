/*
 * Connects text components to native text entry. init sets a bullet masking character and a shared
 * focus listener that opens the native editor. The two mapping methods turn component constraint
 * bits into UIKit keyboard-type and autocapitalization values, which CanvasView uses for its
 * keyboard traits.
 */
package net.braritor.ios;

import net.braritor.mobile.gui.ChangeListener;
import net.braritor.mobile.gui.components.Component;
import net.braritor.mobile.gui.components.TextComponent;

public class NativeTextEntry {

    public static void init() {

        // Sets TextComponent.STAR to the bullet character U+2022.
        TextComponent.STAR = '\u2022';

        // Replaces any shared focus listener already set; only event number 1004 opens the native
        // editor.
        TextComponent.staticFocusListener = new ChangeListener() {
            public void changeEvent(Component source,int num) {
                if (num==1004) {
                	((TextComponent)source).openNativeEditor();
                }
            }
        };
    }

	public static long keyboardTypeFor(int constraints) {
        // Only the low 16 bits choose the keyboard; e.g. 0x10002 & 0xffff = 2 gives the number
        // pad. Unlisted values give the default keyboard.
        switch (constraints & 0xffff) {
            case 1: // email address
            	return 7L; // UIKeyboardTypeEmailAddress
            case 2: // numeric
            	return 4L; // UIKeyboardTypeNumberPad
            case 3: // phone number
            	return 5L; // UIKeyboardTypePhonePad
            case 4: // url
            	return 3L; // UIKeyboardTypeURL
            case 5: // decimal
            	return 8L; // UIKeyboardTypeDecimalPad
        }
        return 0L; // UIKeyboardTypeDefault
    }

    public static long autocapitalizationTypeFor(int constraints) {
    	// The words flag is tested first, so with both bits set (0x300000) the result is 1.
    	if ((constraints & 0x100000) > 0) {
    		return 1L; // UITextAutocapitalizationTypeWords
    	}
    	if ((constraints & 0x200000) > 0) {
    		return 2L; // UITextAutocapitalizationTypeSentences
    	}
        return 0L; // UITextAutocapitalizationTypeNone
    }
	
}
