/*
 * Holds the assistant chat's state as two state flows, loading and messages. Each is written
 * through its MutableStateFlow and read through a DelegatingFlow wrapper. The constructor checks
 * and stores the repository and the AI engine, starts loading at NoneOption.INSTANCE and seeds the
 * message list with one welcome message.
 */
package com.yourname.qaqaccounting.ui.assistant;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.core.AssistantService;
import app.core.BaseRepository;
import app.core.ChatMessage;
import app.core.AccountingRepository;
import app.core.DelegatingFlow;
import app.core.NoneOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * الموديل المسؤول عن إدارة سجل المحادثة (Chat Messages).
 */
public final class GeminiAssistantViewModel extends ViewModel {

  public final AccountingRepository repository;
  public final AssistantService aiEngine;

  public final MutableStateFlow<BaseRepository> loadingMutable;
  public final DelegatingFlow loading;

  public final MutableStateFlow<List<ChatMessage>> messagesMutable;
  public final DelegatingFlow messages;

  public GeminiAssistantViewModel(AccountingRepository repository, AssistantService aiEngine) {
    // Null arguments fail here, before any field is set.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Intrinsics.checkNotNullParameter(aiEngine, "aiEngine");
    this.repository = repository;
    this.aiEngine = aiEngine;

    this.loadingMutable = StateFlowKt.MutableStateFlow(NoneOption.INSTANCE);
    this.loading = new DelegatingFlow(loadingMutable);

    this.messagesMutable = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    this.messages = new DelegatingFlow(messagesMutable);

    // رسالة ترحيب عند بدء محادثة فارغة
    List currentList = (List) messagesMutable.getValue();
    // messagesMutable was set to an empty list just above, so this branch runs on every
    // construction and the chat opens with exactly one message: the welcome text, with false as
    // its second argument.
    if (currentList.isEmpty()) {
      messagesMutable.setValue(
          CollectionsKt.listOf(
              new ChatMessage(
                  "مرحباً بك! أنا مساعدك المالي والمحاسبي الذكي 🤖\n\n" +
                  "يمكنني مساعدتك في:\n" +
                  "• الاستعلام عن رصيد أي عميل: *(مثال: كم رصيد العميل محمد؟)*\n" +
                  "• تجهيز سندات فورية: *(مثال: سند قبض 50000 من سالم)*\n" +
                  "• معرفة ديون العملاء والسيولة النقدية ومبيعات اليوم.\n\n" +
                  "كيف يمكنني مساعدتك الآن؟",
                  false
              )
          )
      );
    }
  }
}
