/*
 * CaptureSession subclass adding no members; it inherits the surface map and the config.
 */
package processing;

import stream.CaptureSession;

public class CameraSessionImpl extends CaptureSession {
}
