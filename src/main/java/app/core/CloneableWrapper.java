/*
 * clone returns copyBuilder's result, and getDefaultInstanceForType casts the inherited
 * defaultInstance to MessageField.
 */
package app.core;

public final class CloneableWrapper extends ProxyNode implements MessageLiteOrBuilder {
  @Override
  public final Object clone() {
    return this.copyBuilder();
  }

  public CloneableWrapper(MessageField message) {
    super(message);
  }

  @Override
  public final MessageField getDefaultInstanceForType() {
    return (MessageField) this.defaultInstance;
  }
}
