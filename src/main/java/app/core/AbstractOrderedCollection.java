/*
 * Abstract ordered-collection base exposing a fixed default index of zero.
 */
package app.core;

public abstract class AbstractOrderedCollection extends OrderedCollectionBase implements RemoteService {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }
}
