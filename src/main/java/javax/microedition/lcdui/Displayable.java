/*
 * Empty base type for screens; Display renders only those that are Canvas subclasses.
 */
package javax.microedition.lcdui;

public abstract class Displayable {
}
