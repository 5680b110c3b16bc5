/*
 * Contract through which the singleton component injects a QaqApplication instance.
 */
package com.yourname.qaqaccounting;

public interface QaqApplication_GeneratedInjector {
  void injectQaqApplication(QaqApplication qaqApplication);
}
