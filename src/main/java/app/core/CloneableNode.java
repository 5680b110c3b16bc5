package app.core;

public final class CloneableNode extends ProxyNode implements Copyable {

  @Override
  public final MessageField getDefaultInstanceForType() {
    return (MessageField) defaultInstance;
  }

  /**
   * clone delegates to copyBuilder, so copies follow copyBuilder's rules rather than Object.clone.
   */
  @Override
  public final Object clone() {
    return copyBuilder();
  }

  public CloneableNode(MessageField value) {
    super(value);
  }
}
