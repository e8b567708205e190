/*
 * Single-method callback that receives one value of any type.
 */
package app.callbacks;

public interface ValueConsumer {

    void accept(Object value);

}
