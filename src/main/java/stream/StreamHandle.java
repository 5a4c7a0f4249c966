/*
 * Closable stream handle, which the session uses as its surface map key.
 */
package stream;

public interface StreamHandle {
    void close();
}
