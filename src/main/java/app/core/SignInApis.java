/*
 * Holds one static ApiDescriptor for Google Sign-In, built once from its name, client key 1 and a
 * DefaultFunction.
 */
package app.core;

public abstract class SignInApis {
  public static final ApiDescriptor googleSignInApi;

  static {
    DefaultFunction buildApiCallbacks = new DefaultFunction(16);
    ApiClientKey auth = new ApiClientKey(1);
    googleSignInApi = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API", auth, buildApiCallbacks);
  }
}
