/*
 * Saves and restores the state of saved-state handles under one SavedStateRegistry provider.
 * performRestore merges any earlier restoredState with the bundle consumed from the registry,
 * marks the state restored, and forces the handles view model to be created. saveState starts from
 * restoredState and then writes each handle's non-empty bundle under its key, so live state
 * replaces the restored copy for that key. saveState also clears restored, which lets the next
 * performRestore run again.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import app.core.SavedStateHandleEntry;
import app.core.SavedStateHandlesVMInitializer;
import app.core.SavedStateHandlesVM;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesSaver implements SavedStateRegistry.SavedStateProvider {
   public final SavedStateRegistry savedStateRegistry;
   public final Lazy handlesProvider;
   public Bundle restoredState;
   public boolean restored;

   public SavedStateHandlesSaver(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
      super();
      Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
      Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
      this.savedStateRegistry = savedStateRegistry;
      // The handles view model is built from the owner on the first getValue, not here.
      this.handlesProvider = LazyKt.lazy(new SavedStateHandlesVMInitializer(0, viewModelStoreOwner));
   }

   @Override
   public final Bundle saveState() {
      Bundle bundle = new Bundle();
      Bundle restored = restoredState;
      if (restored != null) {
         bundle.putAll(restored);
      }

      for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) handlesProvider.getValue()).handles.entrySet()) {
         String key = (String) entry.getKey();
         Bundle bl2 = ((SavedStateHandleEntry) entry.getValue()).savedStateProvider.saveState();
         // Empty handle bundles are skipped, so a key restored earlier keeps its restored bundle.
         if (!Intrinsics.areEqual(bl2, Bundle.EMPTY)) {
            bundle.putBundle(key, bl2);
         }
      }

      this.restored = false;
      return bundle;
   }

   public final void performRestore() {
      // Repeat calls do nothing until saveState resets the flag.
      if (restored) return;
      // consumeRestoredStateForKey hands over the bundle only once and then returns null, so the
      // earlier restoredState is merged in as well.
      Bundle savedState = savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
      Bundle saved = new Bundle();
      Bundle restored = restoredState;
      if (restored != null) {
         saved.putAll(restored);
      }
      if (savedState != null) {
         // Values from the registry are put after the earlier ones, so the registry wins on a
         // shared key.
         saved.putAll(savedState);
      }

      restoredState = saved;
      this.restored = true;
      // Forces the lazily created value to be initialized.
      handlesProvider.getValue();
   }
}
