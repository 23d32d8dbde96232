/*
 * Container that keeps its children in add order, each placed relative to the panel; painting and
 * hit testing shift by each child's origin before descending.
 */
package net.braritor.mobile.gui.components;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;

public class Panel extends Component {

	private final List<Component> components = new ArrayList<Component>();

	public void add(Component component) {
		components.add(component);
		component.parent = this;
	}

	public List<Component> getComponents() {
		return components;
	}

	public int getComponentCount() {
		return components.size();
	}

	public void paint(Graphics g) {
		for (Component c : components) {
			g.translate(c.x, c.y);
			c.paint(g);
			g.translate(-c.x, -c.y);
		}
	}

	// the innermost component at a point of this panel, or null
	public Component getComponentAt(int x, int y) {
		for (Component c : components) {
			if (x >= c.x && y >= c.y && x < c.x + c.width && y < c.y + c.height) {
				// Example: window point 100,150 falls in the scroll pane at 10,100 and becomes
				// 90,50 in the list, so the search returns item 2, which spans 40 to 70.
				Component inner = c instanceof Panel ? ((Panel) c).getComponentAt(x - c.x, y - c.y) : null;
				return inner == null ? c : inner;
			}
		}
		return null;
	}
}
