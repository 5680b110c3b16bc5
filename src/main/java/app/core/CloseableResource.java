/*
 * Marker interface that adds no members to Closeable, so implementers only provide close().
 */
package app.core;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}
