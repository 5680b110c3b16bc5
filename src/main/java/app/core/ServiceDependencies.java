/*
 * Groups a Context and two PreferenceStore instances in final fields that only the constructor
 * sets.
 */
package app.core;

import android.content.Context;

public final class ServiceDependencies {
   public final Context context;
   public final PreferenceStore primaryStore;
   public final PreferenceStore secondaryStore;

   public ServiceDependencies(Context context, PreferenceStore primaryStore, PreferenceStore secondaryStore) {
      this.context = context;
      this.primaryStore = primaryStore;
      this.secondaryStore = secondaryStore;
   }
}
