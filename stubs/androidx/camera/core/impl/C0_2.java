// Stand-in for the camera library's config type, which is not served here.
package androidx.camera.core.impl;

public class C0_2 {
}
