/*
 * Reads an activity's current window bounds and holds a listener, which stays null until assigned.
 */
package layout;

import android.app.Activity;
import android.graphics.Rect;

import listener.ConfigListener;

public class ActivityConfigHandler {
    public ConfigListener listener;

    public Rect infoFor(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
