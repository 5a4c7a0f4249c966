/*
 * Single-method callback that receives one event, typed only as Object.
 */
package callback;

public interface ResultConsumer {
    void accept(Object event);
}
