/*
 * Declares a one-method contract that encodes a ComponentFacade into a SessionBuilder.
 */
package app.core;

public interface Encoder2 {

  void encode(ComponentFacade componentFacade, SessionBuilder sessionBuilder);
}
