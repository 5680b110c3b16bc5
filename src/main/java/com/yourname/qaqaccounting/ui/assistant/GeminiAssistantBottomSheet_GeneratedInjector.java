/*
 * Hilt entry point that injects dependencies into the assistant bottom sheet.
 */
package com.yourname.qaqaccounting.ui.assistant;

public interface GeminiAssistantBottomSheet_GeneratedInjector {
  void injectGeminiAssistantBottomSheet(GeminiAssistantBottomSheet geminiAssistantBottomSheet);
}
