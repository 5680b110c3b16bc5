package app.core;

public final class ClassTokenHolder {
   public final Class typeToken;
   public final AccountClickHandler defaultProvider;

   /**
    * The provider is always the shared DefaultInitializerLambda instance, whatever the type token.
    */
   public ClassTokenHolder(Class typeToken) {
      DefaultInitializerLambda provider = DefaultInitializerLambda.INSTANCE;
      this.typeToken = typeToken;
      this.defaultProvider = provider;
   }
}
