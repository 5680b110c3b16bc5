/*
 * Collects no-argument callbacks and runs them all when the group is closed. Closing and notifying
 * happen under one lock.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ListenerGroup {
   /**
    * The monitor that guards closed and listeners.
    */
   public final Object lock = new Object();
   public final ArrayList listeners = new ArrayList();
   public boolean closed;

   public ListenerGroup(ActivityDrawDispatcher dispatcher, DrawDispatchConfig config) {
   }

   /**
    * Marks the group closed, invokes every listener in insertion order and then clears the list.
    * Listeners run while the lock is held, and each must be a Function0 or the cast throws.
    */
   public final void close() {
      synchronized (this.lock) {
         this.closed = true;
         for (Function0 listener : (ArrayList<Function0>) this.listeners) {
            listener.invoke();
         }

         // Clearing after the loop means a second close finds nothing to invoke.
         this.listeners.clear();
      }
   }
}
