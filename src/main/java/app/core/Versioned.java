/*
 * Contract for types that report their version as an int.
 */
package app.core;

public interface Versioned {
   int getVersion();
}
