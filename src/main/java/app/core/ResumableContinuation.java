/*
 * Continuation for a suspended collect on a MutableStateFlow: its public fields keep values across
 * suspension points, and each resume re-enters owner.collect with this same object.
 */
package app.core;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResumableContinuation extends ContinuationImpl {
  public final MutableStateFlow owner;
  public MutableStateFlow receiver;
  public Job scope;
  public StateMachine stateMachine;
  public int resumeState;
  public Object function;
  public FlowCollector caller;
  public Object result;

  public ResumableContinuation(MutableStateFlow owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks the call as a resume, so the re-entered collect picks up this
    // continuation instead of starting over.
    this.resumeState |= Integer.MIN_VALUE;
    return owner.collect(null, this);
  }
}
