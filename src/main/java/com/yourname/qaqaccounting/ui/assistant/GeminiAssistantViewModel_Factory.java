/*
 * Provider that builds GeminiAssistantViewModel from a repository provider and an AI engine
 * provider. get() asks both providers on every call, casts their results and passes them to
 * newInstance, so each call yields a new ViewModel; create is a static alternative to the
 * constructor.
 */
package com.yourname.qaqaccounting.ui.assistant;

import javax.inject.Provider;

import app.core.AssistantService;
import app.core.AccountingRepository;


/**
 * مصنع متغيرات الارتباط المالي الذكي (GeminiAssistantViewModel)
 *
 * مسؤول عن حقن وإدارة محرك الذكاء الاصطناعي والمستودع داخل المساعد الذكي
 */
public final class GeminiAssistantViewModel_Factory implements Provider {
  private final Provider repositoryProvider;
  private final Provider aiEngineProvider;

  public GeminiAssistantViewModel_Factory(
      Provider repositoryProvider, Provider aiEngineProvider) {
    this.repositoryProvider = repositoryProvider;
    this.aiEngineProvider = aiEngineProvider;
  }

  @Override
  public GeminiAssistantViewModel get() {
    // The repository is resolved before the engine, and a provider bound to the wrong type fails
    // here with ClassCastException, at get time.
    return newInstance((AccountingRepository) repositoryProvider.get(), (AssistantService) aiEngineProvider.get());
  }

  public static GeminiAssistantViewModel_Factory create(
      Provider repositoryProvider, Provider aiEngineProvider) {
    return new GeminiAssistantViewModel_Factory(repositoryProvider, aiEngineProvider);
  }

  public static GeminiAssistantViewModel newInstance(
      AccountingRepository repository, AssistantService aiEngine) {
    return new GeminiAssistantViewModel(repository, aiEngine);
  }
}
