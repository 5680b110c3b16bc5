package app.core;

public interface TriFunction extends BaseCallback {
  Object invoke(Object obj, Object obj2, Object obj3);
}
