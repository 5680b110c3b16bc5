/*
 * Gives FutureState updates for value, waiters and listeners. Each compare-and-set succeeds only
 * when the current field is the very reference passed as expect. setNext and setThread are plain
 * field writes on a WaiterNode, done without a lock.
 */
package app.core;

// Compare-and-set operations done by locking on the state object.
public final class ReferenceUpdaterImpl extends Retainable {
  @Override
  public final void setNext(WaiterNode node, WaiterNode value) {
    node.next = value;
  }

  @Override
  public final boolean casValue(FutureState state, Object expect, Object update) {
    synchronized(state) {
      // The test is by reference, so an equal but distinct object fails the swap.
      if(state.value != expect) {
        return false;
      }
      state.value = update;
    }
    return true;
  }

  @Override
  public final boolean casWaiters(FutureState state, WaiterNode expect, WaiterNode update) {
    synchronized(state) {
      if(state.waiters != expect) {
        return false;
      }
      state.waiters = update;
    }
    return true;
  }

  @Override
  public final boolean casListeners(FutureState state, Listener expect, Listener update) {
    synchronized(state) {
      if(state.listeners != expect) {
        return false;
      }
      state.listeners = update;
    }
    return true;
  }

  @Override
  public final void setThread(WaiterNode node, Thread newValue) {
    node.thread = newValue;
  }
}
