// iOS stand-in.
package org.moe.natj.objc;

public class SEL {
	private final String name;

	public SEL(String name) { this.name = name; }
	public String getName() { return name; }
}
