package app.core;

public final class CloneableWrapper extends ProxyNode implements MessageField {
  @Override
  public final Object clone() {
    // Delegates to duplicate rather than Object.clone, so no Cloneable check applies.
    return this.duplicate();
  }

  public CloneableWrapper(MessageNode message) {
    super(message);
  }

  @Override
  public final MessageNode getField() {
    return this.message;
  }
}
