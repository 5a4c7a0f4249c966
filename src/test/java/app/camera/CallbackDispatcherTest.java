/*
 * Robolectric tests for CallbackDispatcher, whose int argument picks what accept does: 0 releases
 * a surface and its texture, 1 and 2 close a session stream, and 3 reports window bounds to a
 * listener.
 */
package app.camera;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import layout.ActivityConfigHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import processing.CameraSessionImpl;
import stream.CaptureSession;
import stream.StreamConfig;
import stream.StreamHandle;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    @Test
    public void releasesSurfaceAndTexture() {
        // A one-element array lets the anonymous subclass record the call while the local stays
        // effectively final.
        boolean[] released = new boolean[1];
        SurfaceTexture texture = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0] = true;
            }
        };
        Surface surface = new Surface(texture);
        new CallbackDispatcher(surface, texture, 0).accept(null);
        assertFalse(surface.isValid());
        assertTrue(released[0]);
    }

    @Test
    public void closesHandleAndReleasesItsSurfaceOnce() {
        // Runs the same scenario for kind 1 on a plain CaptureSession and for kind 2 on the
        // CameraSessionImpl subclass.
        for (int kind : new int[] {1, 2}) {
            CaptureSession session = kind == 1 ? new CaptureSession() : new CameraSessionImpl();
            session.streamConfig = new StreamConfig();
            // Records the test thread as the config's thread, so dispatch happens on the thread
            // the config names.
            session.streamConfig.thread = Thread.currentThread();
            boolean[] closed = new boolean[1];
            StreamHandle handle = () -> closed[0] = true;
            Surface surface = new Surface(new SurfaceTexture(0));
            session.surfaces.put(handle, surface);
            CallbackDispatcher dispatcher = new CallbackDispatcher(session, handle, kind);
            // While state is still false, accept must throw IllegalStateException and leave the
            // surface unreleased.
            assertThrows(IllegalStateException.class, () -> dispatcher.accept(null));
            assertTrue(surface.isValid());
            // Restores the mapping so the second call starts with the handle present, whatever the
            // failed call did.
            session.surfaces.put(handle, surface);
            session.streamConfig.state = true;
            dispatcher.accept(null);
            assertTrue(closed[0]);
            assertFalse(surface.isValid());
            assertFalse(session.surfaces.containsKey(handle));
        }
    }

    @Test
    public void tellsListenerWindowBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityConfigHandler handler = new ActivityConfigHandler();
        Rect[] bounds = new Rect[1];
        // No listener is assigned yet, so this call must complete without error.
        new CallbackDispatcher(handler, activity, 3).accept(null);
        handler.listener = (changed, rect) -> bounds[0] = rect;
        new CallbackDispatcher(handler, activity, 3).accept(null);
        // The expected bounds are the window size of Robolectric's default device configuration.
        assertEquals(new Rect(0, 0, 320, 470), bounds[0]);
        assertEquals("$activity", assertThrows(NullPointerException.class,
                () -> new CallbackDispatcher(handler, null, 3).accept(null)).getMessage());
    }
}
