/*
 * Wraps a platform View.AccessibilityDelegate so accessibility callbacks can be called with compat
 * types and passed on to it. Most methods forward their arguments unchanged. Node info is
 * unwrapped before it is forwarded, and a platform node provider is wrapped in a compat one.
 * performAccessibilityAction first tries custom actions stored in a view tag, then the wrapped
 * delegate, and last the clickable spans recorded in another view tag. Each wrapper builds one
 * bridge object from itself.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qaq.account.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {

    /**
     * Shared platform delegate used by the no-argument constructor, so a wrapper built without a
     * delegate gets the platform's default accessibility behavior.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new View.AccessibilityDelegate();

    /**
     * Created once per wrapper, in the constructor, from this instance.
     */
    public final AccessibilityDelegateBridge bridge;
    public final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateWrapper(@NonNull
                                                View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.bridge = new AccessibilityDelegateBridge(this);
    }

    public void sendAccessibilityEvent(@NonNull View host, int eventType) {
        delegate.sendAccessibilityEvent(host, eventType);
    }

    public void onInitializeAccessibilityNodeInfo(@NonNull View host,
                                                  @NonNull AccessibilityNodeInfoCompat info) {
        // The platform delegate takes the framework AccessibilityNodeInfo, so the compat object is
        // unwrapped first.
        delegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }

    public boolean dispatchPopulateAccessibilityEvent(@NonNull View host,
                                                      @NonNull AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Nullable
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(@NonNull View host) {
        // A null provider means the delegate supplies none, and null is returned rather than a
        // compat wrapper around nothing.
        AccessibilityNodeProvider provider =
                AccessibilityDelegateApi.getAccessibilityNodeProvider(delegate, host);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        }
        return null;
    }

    public boolean performAccessibilityAction(@NonNull View host, int action, @Nullable Bundle args) {

        // Three sources are tried in order, each only if the ones before did not handle the
        // action: custom actions in the view tag, then the wrapped delegate, then clickable spans.
        boolean handled = false;

        List<AccessibilityActionCompat> actions =
                (List<AccessibilityActionCompat>) host.getTag(R.id.tag_accessibility_actions);
        // A view with no action list in its tag is treated as having none, so the loop is skipped.
        if (actions == null) {
            actions = Collections.emptyList();
        }
        for (int i = 0; i < actions.size(); i++) {
            AccessibilityActionCompat accessibilityAction = actions.get(i);
            // Only the first action with a matching id is used, and the loop breaks after it
            // whether or not that action has a command.
            if (accessibilityAction.getId()
                    == action) {
                final AccessibilityActionCallback command = accessibilityAction.command;
                if (command != null) {
                    Class commandArgsClass =
                            accessibilityAction.argumentsClass;
                    if (commandArgsClass != null) {
                        try {
                            Preconditions2.consume(commandArgsClass.getDeclaredConstructor().newInstance());
                            throw null;
                        } catch (Exception e) {
                            // Failures while creating the arguments are ignored.
                        }
                    }
                    // The command's result decides whether the wrapped delegate is still asked
                    // below.
                    handled = command.perform(host);
                }
                break;
            }
        }

        if (!handled) {
            handled = AccessibilityDelegateApi.performAccessibilityAction(delegate, host, action, args);
        }

        // Clickable-span fallback: the span id comes from args and defaults to -1 when it is
        // absent, then it is looked up in a sparse array of weak references tagged on the view.
        if (!handled && action == R.id.accessibility_action_clickable_span) {
            if (args != null) {
                int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
                SparseArray d = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
                if (d != null) {
                    WeakReference<ClickableSpan> reference = (WeakReference<ClickableSpan>) d.get(spanId);
                    // The span may already have been garbage-collected, and a cleared reference
                    // leaves the action unhandled.
                    ClickableSpan span = reference != null ? reference.get() : null;
                    if (span != null) {
                        // The span is clicked only if it still appears in the view's current
                        // accessibility text, so a stale id left over from changed text does
                        // nothing.
                        CharSequence text = host.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] spans = null;
                        if (text instanceof Spanned) {
                            spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        }
                        if (spans != null) {
                            // Matching uses equals, and the loop stops at the first match, so the
                            // span is clicked at most once.
                            for (int i = 0; i < spans.length; i++) {
                                if (span.equals(spans[i])) {
                                    span.onClick(host);
                                    handled = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return handled;
    }

    public boolean onRequestSendAccessibilityEvent(@NonNull ViewGroup host,
                                                   @NonNull View child,
                                                   @NonNull AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void onPopulateAccessibilityEvent(@NonNull View host, @NonNull AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityEvent(@NonNull View host,
                                               @NonNull AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void sendAccessibilityEventUnchecked(@NonNull View host,
                                                @NonNull AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
