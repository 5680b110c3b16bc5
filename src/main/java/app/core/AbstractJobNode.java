/*
 * Continuation base that carries its own coroutine context and, on detachParent, detaches itself
 * from the reusable slot of its parent dispatched continuation. detachParent reads the parent
 * field, waits until the parent's reusable-continuation slot is no longer claimed, detaches any
 * reusable continuation found there, and then replaces parent with the finished marker.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractJobNode extends ContinuationImpl {
   public transient Continuation parent;
   public final CoroutineContext context;

   public AbstractJobNode(Continuation completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      // context is null when the one-argument constructor received a null completion.
      CoroutineContext context = this.context;
      NullChecks.checkNotNull(context);
      return context;
   }

   @Override
   public void detachParent() {
      Continuation parent = this.parent;
      // A null parent or a self-reference means there is no separate dispatched continuation to
      // work on.
      if (parent != null && parent != this) {
         KeyProvider element = this.getContext().get(LicenseHelper.KEY);
         NullChecks.checkNotNull(element);
         // These casts assume the context element is this interceptor type and the parent is a
         // dispatched continuation; anything else throws ClassCastException.
         NoFlagsConfig interceptor = (NoFlagsConfig) element;
         InterceptedContinuation dispatched = (InterceptedContinuation) parent;
         AtomicReferenceFieldUpdater updater;
         // Wait until the reusable continuation is no longer claimed
         do {
            updater = InterceptedContinuation.REUSABLE_CONTINUATION;
         } while (updater.get(dispatched) == ReusableState.CLAIMED);
         Object state = updater.get(dispatched);
         ReusableContinuation reusable;
         // Only a ReusableContinuation in the slot is detached; any other state, including null,
         // leaves nothing to do.
         if (state instanceof ReusableContinuation) {
            reusable = (ReusableContinuation) state;
         } else {
            reusable = null;
         }
         if (reusable != null) {
            reusable.detachChild();
         }
      }

      // Set in every case, including when parent was null or this node itself.
      this.parent = FinishedContinuation.INSTANCE;
   }

   public AbstractJobNode(Continuation completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }
}
