// iOS stand-in.
package apple.uikit.protocol;

public interface UIKeyInput {

	boolean hasText();

	void insertText(String text);

	void deleteBackward();

	long keyboardType();

	long autocapitalizationType();
}
