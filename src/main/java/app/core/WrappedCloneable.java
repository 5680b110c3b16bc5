package app.core;

public final class WrappedCloneable extends ValueBuilder implements Copyable {
  @Override
  public final ObservableValue getDelegate() {
    return this.delegate;
  }
  
  /**
   * Returns whatever copy returns.
   */
  @Override
  public final Object clone() {
    return this.copy();
  }
  
  public WrappedCloneable(ObservableValue value) {
    super(value);
  }
}
