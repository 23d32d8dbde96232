// iOS stand-in: delivers notifications to the observers' @Selector methods.
package apple.foundation;

import java.lang.reflect.Method;
import java.util.*;
import org.moe.natj.objc.SEL;
import org.moe.natj.objc.ann.Selector;

public class NSNotificationCenter {
	private static final NSNotificationCenter DEFAULT = new NSNotificationCenter();
	private final List<Object[]> observers = new ArrayList<Object[]>();

	public static NSNotificationCenter defaultCenter() { return DEFAULT; }

	public void addObserverSelectorNameObject(Object observer, SEL selector, String name, Object object) {
		observers.add(new Object[] { observer, selector, name, object });
	}

	// HOST: calls the observers of the name (and sender) through their selectors
	public void postNotificationNameObjectUserInfo(String name, Object object, NSDictionary<?, ?> userInfo) {
		for (Object[] o : observers) {
			// An observer registered with a null name receives nothing here, whereas Foundation
			// sends it notifications of every name.
			if (!name.equals(o[2]) || (o[3] != null && o[3] != object)) continue;
			for (Method method : o[0].getClass().getMethods()) {
				Selector selector = method.getAnnotation(Selector.class);
				if (selector == null || !selector.value().equals(((SEL) o[1]).getName())) continue;
				try {
					method.invoke(o[0], new NSNotification(userInfo));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
