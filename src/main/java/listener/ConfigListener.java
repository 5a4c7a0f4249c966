/*
 * Callback that is given an activity together with its window bounds.
 */
package listener;

import android.app.Activity;
import android.graphics.Rect;

public interface ConfigListener {
    void onChanged(Activity activity, Rect bounds);
}
