/*
 * Single-method callback that receives one value of any type.
 */
package app.core;

public interface ValueConsumer {
    public void accept(Object value);
}
