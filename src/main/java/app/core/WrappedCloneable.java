/*
 * ProxyNode built around a MessageField value. getDefaultInstanceForType reads the inherited
 * defaultInstance field and casts it to MessageField.
 */
package app.core;

public final class WrappedCloneable extends ProxyNode implements Copyable {
  @Override
  public final MessageField getDefaultInstanceForType() {
    return (MessageField) this.defaultInstance;
  }
  
  /**
   * Returns whatever copyBuilder returns.
   */
  @Override
  public final Object clone() {
    return this.copyBuilder();
  }
  
  public WrappedCloneable(MessageField value) {
    super(value);
  }
}
