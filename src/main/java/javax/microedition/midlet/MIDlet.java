package javax.microedition.midlet;

public abstract class MIDlet {

	public static MIDlet DEFAULT_MIDLET;

	protected MIDlet() {
		// The last MIDlet built wins, including ones a test creates.
		DEFAULT_MIDLET = this;
	}

	protected abstract void startApp();

	protected abstract void pauseApp();

	// iOS asks for the state when the app leaves the screen
	public void saveState() {
		pauseApp();
	}
}
