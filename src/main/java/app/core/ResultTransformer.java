/*
 * Interface that turns a ResultInput into an Object result.
 */
package app.core;

public interface ResultTransformer {
    Object transform(ResultInput input);
}
