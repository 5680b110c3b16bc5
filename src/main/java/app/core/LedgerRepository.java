/*
 * Empty interface, so it gives implementers no methods to provide.
 */
package app.core;

public interface LedgerRepository {}
