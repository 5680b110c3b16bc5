package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.of2;

public final class ResumableContinuation extends BaseContinuation {
  public final of2 owner;
  public of2 receiver;
  public CoroutineContextElement scope;
  public StateMachine stateMachine;
  public int resumeState;
  public Object function;
  public FlowCollector caller;
  public Object result;

  public ResumableContinuation(of2 owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object resumeWith(Object obj) {
    this.result = obj;
    this.resumeState |= Integer.MIN_VALUE;
    return owner.IlI1lI(null, this);
  }
}
