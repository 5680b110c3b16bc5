package com.yourname.qaqaccounting.ui.assistant;

import javax.inject.Provider;

import app.core.AssistantService;
import app.core.AccountingRepository;


/**
 * مصنع المحرك الذكي (FinancialAIEngine_Factory)
 * يربط المحرك الذكي بمستودع البيانات
 */
public final class FinancialAIEngine_Factory implements Provider {
  private final Provider repositoryProvider;

  public FinancialAIEngine_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssistantService get() {
    // The provider's result is cast to AccountingRepository, so a provider bound to another type fails
    // here with a ClassCastException when get() is called, not when the factory is built.
    return newInstance((AccountingRepository)repositoryProvider.get());
  }

  public static FinancialAIEngine_Factory create(Provider repositoryProvider) {
    return new FinancialAIEngine_Factory(repositoryProvider);
  }

  /**
   * Each call builds a new AssistantService, and nothing is cached here.
   */
  public static AssistantService newInstance(AccountingRepository repository) {
    return new AssistantService(repository);
  }
}
