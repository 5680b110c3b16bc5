/*
 * Abstract base that joins the proto message base and the service interface, built with 0 and
 * null.
 */
package app.core;

public abstract class BaseInterfaceStub extends BaseProtoMessage implements ServiceInterface {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected BaseInterfaceStub() {
        super(0, null);
    }
}
