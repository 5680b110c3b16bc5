/*
 * Declares the hook through which a component injects LoginActivity's members.
 */
package com.yourname.qaqaccounting.ui.security;

public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity activity);
}
