/*
 * Precondition guards that throw an IllegalStateException without a message.
 */
package graphics;

public final class SurfaceUtils {
    /**
     * Throws when the two values differ, for example checkState(false, true); equal values return
     * quietly.
     */
    public static void checkState(boolean state, boolean expected) {
        if (state != expected) {
            throw new IllegalStateException();
        }
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException();
        }
    }
}
