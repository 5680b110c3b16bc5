/*
 * Chat screen for the assistant, shown as a bottom sheet. onViewCreated looks up the views, builds
 * a RecyclerView with a MultiTypeListAdapter, attaches the close and send listeners, then launches
 * two coroutines in the fragment's lifecycle scope. showMessages is the way back in: it replaces
 * the adapter's items and scrolls to the newest one, so it must not run before onViewCreated has
 * set chatAdapter. The ViewModel is held as a Lazy built in the constructor and resolved on first
 * access, while injection happens in the Hilt superclass when the fragment attaches.
 */
package com.yourname.qaqaccounting.ui.assistant;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

import app.core.ButtonClickListener;
import app.core.CallbackHandler;
import app.core.CreationExtrasProvider;
import app.core.GeminiAssistantCollectorKt;
import app.core.GeminiAssistantContinuationKt;
import app.core.LazyViewModelStoreProvider;
import app.core.MultiTypeListAdapter;
import app.core.OwnerProducer;
import app.core.ProviderThunk;
import app.core.ViewModelFactoryProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * واجهة المساعد الذكي (BottomSheet)
 *
 * تسمح للمستخدم بكتابة أوامر/أسئلة محاسبية باللغة الطبيعية.
 */
public final class GeminiAssistantBottomSheet extends Hilt_GeminiAssistantBottomSheet {

  public static final int INITIAL_STATE = 0;

  /**
   * Each view is null until onViewCreated looks it up, and the checks below turn a missing view
   * into an UninitializedPropertyAccessException that names the field.
   */
  public RecyclerView rvChatMessages;
  public ProgressBar pbAssistantLoading;
  public EditText etUserQuery;
  public ImageButton btnSendMessage;
  public ImageButton btnCloseAssistant;

  public MultiTypeListAdapter chatAdapter;

  public final Lazy viewModel;

  public GeminiAssistantBottomSheet() {
    final OwnerProducer factoryProducer = new OwnerProducer(2, this);
    // NONE gives this owner lazy no locking, so it is computed only once only when read from a
    // single thread; the store, extras and factory providers below all share it and so resolve
    // against the same owner.
    final Lazy ownerProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(factoryProducer, 1));

    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(GeminiAssistantViewModel.class),
        new LazyViewModelStoreProvider(ownerProducer, 1),
        new CreationExtrasProvider(null, 1, ownerProducer),
        new ViewModelFactoryProvider(this, ownerProducer, 1)
    );
  }

  @Override
  public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false so the layout's own root is returned rather than the container, and
    // the fragment manager adds it to the container itself.
    return inflater.inflate(R.layout.fragment_gemini_assistant, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    rvChatMessages = (RecyclerView) view.findViewById(R.id.rvChatMessages);
    pbAssistantLoading = (ProgressBar) view.findViewById(R.id.pbAssistantLoading);
    etUserQuery = (EditText) view.findViewById(R.id.etUserQuery);
    btnSendMessage = (ImageButton) view.findViewById(R.id.btnSendMessage);
    btnCloseAssistant = (ImageButton) view.findViewById(R.id.btnCloseAssistant);

    final CallbackHandler onConfirmClick = new CallbackHandler(2, this);

    MultiTypeListAdapter adapter = new MultiTypeListAdapter(0, onConfirmClick);
    chatAdapter = adapter;

    RecyclerView recyclerView = rvChatMessages;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rvChatMessages");
      throw null;
    }
    requireContext();

    // Orientation 1 is vertical and reverseLayout is false; stacking from the end keeps a short
    // chat at the bottom of the list, where new messages appear.
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);

    RecyclerView adapterView = rvChatMessages;
    if (adapterView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rvChatMessages");
      throw null;
    }

    adapter = chatAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
      throw null;
    }

    adapterView.setAdapter(adapter);

    View closeButton = btnCloseAssistant;
    if (closeButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnCloseAssistant");
      throw null;
    }
    closeButton.setOnClickListener(new ButtonClickListener(this, 0));

    View sendButton = btnSendMessage;
    if (sendButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnSendMessage");
      throw null;
    }
    sendButton.setOnClickListener(new ButtonClickListener(this, 1));

    // Both coroutines use the fragment's lifecycle scope rather than its view's, so they are
    // cancelled when the fragment is destroyed, and each call of onViewCreated starts a new pair.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GeminiAssistantContinuationKt.geminiAssistant(this, continuation));

    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GeminiAssistantCollectorKt.collectGeminiAssistant(this, continuation));
  }

  /** Shows the chat's messages and scrolls to the newest one. */
  public final void showMessages(List messages) {
    MultiTypeListAdapter adapter = chatAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
      throw null;
    }
    // Items are replaced before refresh so that the adapter redraws the new list.
    adapter.setItems(messages);
    adapter.refresh();
    // The guard avoids scrolling to position -1 on an empty list; with 3 messages the target is
    // index 2, the newest.
    if (!messages.isEmpty()) {
      rvChatMessages.scrollToPosition(messages.size() - 1);
    }
  }
}
