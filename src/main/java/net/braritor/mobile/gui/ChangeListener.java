/*
 * Receives a component and a numeric event code; TextComponent sends 1004 when it gains focus.
 */
package net.braritor.mobile.gui;

import net.braritor.mobile.gui.components.Component;

public interface ChangeListener {

	void changeEvent(Component source, int num);
}
