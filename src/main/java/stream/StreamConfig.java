/*
 * Stream settings with a boolean state and an owner thread; releaseSurface releases only when
 * asked.
 */
package stream;

import android.view.Surface;

public class StreamConfig {
    public boolean state;
    public Thread thread;

    public void releaseSurface(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
