// iOS stand-in: one thread, so a block runs at once.
package apple.foundation;

public class NSOperationQueue {
	private static final NSOperationQueue MAIN = new NSOperationQueue();

	public interface Block_addOperationWithBlock {
		void call_addOperationWithBlock();
	}

	public static NSOperationQueue mainQueue() { return MAIN; }
	/**
	 * Runs the block at once on the calling thread, unlike NSOperationQueue, which queues it to
	 * run later.
	 */
	public void addOperationWithBlock(Block_addOperationWithBlock block) { block.call_addOperationWithBlock(); }
}
