/*
 * Continuation frame for a suspending AssistantService.answer call; on resume it stores the result
 * and calls answer again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class ResumingContinuation extends ContinuationImpl {
    public AssistantService callerRef;
    public List items;
    public List pending;
    public String keyName;
    public Object resultValue;
    public int stateBits;
    public final AssistantService owner;

    public ResumingContinuation(AssistantService assistantService, Continuation continuation) {
        super(continuation);
        this.owner = assistantService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit is set on each resume before answer runs again with a null first argument
        // and this frame, so answer receives both the result and the flag through this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.answer(null, this);
    }
}
