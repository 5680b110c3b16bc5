/*
 * InterceptorBase subclass built from an interceptor and a content listener.
 */
package app.core;

public final class ComponentFactory2 extends InterceptorBase {
   public ComponentFactory2(Interceptor interceptor, ContentListener listener) {
      super(interceptor);
   }
}
