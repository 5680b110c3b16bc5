package app.core;

public final class CloneableNode extends ProxyNode implements Copyable {

  @Override
  public final NodeValue getValue() {
    return value;
  }

  /**
   * clone delegates to duplicate, so copies follow duplicate's rules rather than Object.clone.
   */
  @Override
  public final Object clone() {
    return duplicate();
  }

  public CloneableNode(NodeValue value) {
    super(value);
  }
}
