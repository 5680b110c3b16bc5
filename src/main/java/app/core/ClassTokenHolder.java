/*
 * Pairs a Class token with the shared DefaultInitializerLambda instance, which every holder
 * receives whatever its type.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ClassTokenHolder {
   public final Class typeToken;
   public final Function1 defaultProvider;

   public ClassTokenHolder(Class typeToken) {
      DefaultInitializerLambda provider = DefaultInitializerLambda.INSTANCE;
      this.typeToken = typeToken;
      this.defaultProvider = provider;
   }
}
