package app.camera;

import androidx.camera.core.impl.C0_2;

/**
 * Holds two {@link C0_2} references.
 */
public final class ConfigHolder {
    /**
     * Both fields start null and may be reassigned by any caller.
     */
    public C0_2 primaryConfig;
    public C0_2 secondaryConfig;
}
