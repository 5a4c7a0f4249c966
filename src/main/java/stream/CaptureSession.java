/*
 * Holds one surface per stream handle in a HashMap, plus a stream config.
 */
package stream;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class CaptureSession {
    public final Map<StreamHandle, Surface> surfaces = new HashMap<>();
    public StreamConfig streamConfig;
}
