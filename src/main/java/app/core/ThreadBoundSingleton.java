package app.core;

public final class ThreadBoundSingleton {
   /**
    * The shared instance uses the int constructor, so it has no owner thread.
    */
   public static final ThreadBoundSingleton sharedInstance = new ThreadBoundSingleton(0);
   public volatile Thread ownerThread;
   public volatile ThreadBoundSingleton next;

   /**
    * Records the creating thread as owner through the shared atomic helper.
    */
   public ThreadBoundSingleton() {
      ExecutorHolder.atomicHelper.putThread(this, Thread.currentThread());
   }

   // Creates an instance that is not bound to any thread.
   public ThreadBoundSingleton(int unused) {}
}
