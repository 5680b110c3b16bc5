package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.core.of2;
import app.core.t60;

public final class ResumableContinuation extends BaseContinuation {
  public final of2 owner;
  public of2 receiver;
  public CoroutineContextElement scope;
  public StateMachine stateMachine;
  public int resumeState;
  public Object function;
  public Scope2 caller;
  public Object result;

  public ResumableContinuation(of2 owner, t60 continuation) {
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
