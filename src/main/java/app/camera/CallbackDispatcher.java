/*
 * Runs one of four callbacks on each accept call, picked by kind and acting on the two objects
 * given at construction. Kind 0 releases a Surface and its SurfaceTexture. Kinds 1 and 2 close a
 * stream handle, then detach its surface from the session's map and release it. Any other kind
 * forwards the activity's info to the handler's listener.
 */
package app.camera;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import callback.ResultConsumer;
import checks.NullChecks;
import graphics.SurfaceUtils;
import layout.ActivityConfigHandler;
import listener.ConfigListener;
import processing.CameraSessionImpl;
import stream.CaptureSession;
import stream.StreamConfig;
import stream.StreamHandle;

public final class CallbackDispatcher implements ResultConsumer {
    public final Object first;
    public final Object second;

    /**
     * The kind value is not checked, so any value other than 0, 1 or 2 takes the default branch.
     */
    public CallbackDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Selects which callback this instance runs.
    public final int kind;

    @Override
    public final void accept(Object event) {
        // Kinds 0 to 2 ignore the event argument.
        switch (kind) {
            case 0: {
                ((Surface) first).release();
                ((SurfaceTexture) second).release();
                return;
            }

            case 1: {
                CaptureSession session = (CaptureSession) first;
                // The call throws NullPointerException if first is null, before the handle is
                // closed.
                session.getClass();
                StreamHandle handle = (StreamHandle) second;
                handle.close();
                // remove returns null when the handle has no mapping, for example on a second
                // call, so the surface is released at most once per mapping.
                Surface surface = session.surfaces.remove(handle);
                if (surface != null) {
                    StreamConfig config = session.streamConfig;
                    SurfaceUtils.checkState(config.state, true);
                    SurfaceUtils.checkThread(config.thread);
                    config.releaseSurface(surface, true);
                }
                return;
            }

            // These are the same steps as kind 1, but on a CameraSessionImpl session.
            case 2: {
                CameraSessionImpl session = (CameraSessionImpl) first;
                session.getClass();
                StreamHandle handle = (StreamHandle) second;
                handle.close();
                Surface surface = session.surfaces.remove(handle);
                if (surface != null) {
                    StreamConfig config = session.streamConfig;
                    SurfaceUtils.checkState(config.state, true);
                    SurfaceUtils.checkThread(config.thread);
                    config.releaseSurface(surface, true);
                }
                return;
            }

            default: {
                // A non-null event that is not a Configuration throws ClassCastException here.
                Configuration configuration = (Configuration) event;
                ActivityConfigHandler handler = (ActivityConfigHandler) first;
                NullChecks.checkNotNull(handler, "this$0");
                Activity activity = (Activity) second;
                NullChecks.checkNotNull(activity, "$activity");
                ConfigListener listener = handler.listener;
                // With no listener set, the change is dropped.
                if (listener != null) {
                    listener.onChanged(activity, handler.infoFor(activity));
                }
                return;
            }
        }
    }
}
