/*
 * One class that implements many callback interfaces: typeId picks the behaviour where a method
 * switches on it, and target holds the object acted on. Each method casts target to the type it
 * needs, so calling a method that does not match the object given fails with ClassCastException.
 * Constructors set the pair: mode 10 fills image-analysis options, 15 picks an insets builder by
 * API level, 23 starts an empty stack for rope balancing and 12 looks up an AvailabilityEntry. The
 * methods cover a fingerprint dialog icon, a latch countdown, button size queries, rope balancing,
 * activity results, content-provider reads and menu callbacks.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.biometric.FingerprintDialogFragment;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class MultiModeDispatcher implements Disposable, MenuCallback, ComponentMarker2, ResultConsumer, SizeSpec, ValueTransformer, ValueConsumer, OnCompleteListener, ChangeObserver, ConfigSource {
   /**
    * Read only by apply2 and the two menu methods; all other methods depend only on what target
    * holds.
    */
   public int typeId;
   public Object target;

   public MultiModeDispatcher(int typeId, Object target) {
      this.typeId = typeId;
      this.target = target;
   }

   /**
    * Mode 10 builds fresh options with defaults applied, 15 builds an empty insets builder for the
    * running API level, and any other value takes the registry's TargetEntry.
    */
   public MultiModeDispatcher(int type) {
      typeId = type;
      switch (type)
      {
         case 10:
         {
            target = MutableOptions.create();
            applyTargetDefaults();
            break;
         }
         case 15:
         {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
               target = new InsetsBuilderApi30();
            } else if (sdk >= 29) {
               target = new InsetsBuilderApi29();
            } else {
               target = new InsetsBuilderApi20();
            }
            break;
         }
         default:
         {
            target = TargetRegistryHolder.registry.findByClass(TargetEntry.class);
            break;
         }
      }
   }

   public MultiModeDispatcher(StateHolder holder)
   {
      typeId=13;
      target = holder;
   }

   public MultiModeDispatcher()
   {
      this.typeId = 23;
      this.target = new ArrayDeque();
   }

   public MultiModeDispatcher(MutableOptions targetContext)
   {
      this.typeId = 10;
      this.target = targetContext;
      applyTargetDefaults();
   }

   // Ensures the options target the image analysis adapter and carry a unique target name.
   private void applyTargetDefaults()
   {
      OptionKey targetKey = TargetOptions.TARGET_CLASS;

      Object useExisting = null;

      // An absent key surfaces here as IllegalArgumentException, which is caught so the option
      // reads as null.
      try {
         useExisting = ((MutableOptions) this.target).retrieveOption(targetKey);
      } catch (IllegalArgumentException ignored) {
      }

      Class existingTarget = (Class) useExisting;

      // A preset target class other than ImageAnalysisAdapter is rejected; an absent or matching
      // one is written as ImageAnalysisAdapter.
      if (existingTarget != null && !existingTarget.equals(ImageAnalysisAdapter.class)) {
         throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + existingTarget);
      }

      ((MutableOptions) this.target).insertOption(TargetOptions.TARGET_CLASS, ImageAnalysisAdapter.class);
      ComponentNode backend = (MutableOptions) this.target;

      OptionKey transportKey = TargetOptions.TARGET_NAME;

      backend.getClass();

      useExisting = null;

      try {
         useExisting = backend.retrieveOption(transportKey);
      } catch (IllegalArgumentException ignored) {
      }

      // A name is made only when none is set, as the adapter's canonical name, a hyphen and a
      // random UUID, so a name the caller gave is kept.
      if (false == (useExisting != null))
      {
         String identifier = ImageAnalysisAdapter.class.getCanonicalName() + "-" + UUID.randomUUID();
         ((MutableOptions) this.target).insertOption(TargetOptions.TARGET_NAME, identifier);
      }
   }

   public MultiModeDispatcher(MaterialButtonToggleGroup btn)
   {
      this(24, btn);
   }


   public MultiModeDispatcher(WorkDatabase db) {
      typeId=20;
      Intrinsics.checkNotNullParameter(db,"workDatabase");
      this.target=db;
   }

   /**
    * Any type other than 12 wraps a nested mode-12 dispatcher over the same registry, whose target
    * is that registry's AvailabilityEntry.
    */
   public MultiModeDispatcher(ComponentRegistry registry,int type) {
      typeId=type;
      if (type!=12)
      this.target=new MultiModeDispatcher(registry,12);
      else this.target=registry.findByClass(AvailabilityEntry.class);
   }

   public MultiModeDispatcher(Class fc1) {
      this(29, fc1);
   }

   @Override
   public final void onChanged(Object instance) {
      Integer code=(Integer) instance;
      final FingerprintDialogFragment instance1=(FingerprintDialogFragment) target;
      // The pending w0 runnable is removed here and posted again with a 2000 ms delay at the end,
      // so each change restarts that delay.
      instance1.v0.removeCallbacks(instance1.w0);
      Drawable icon=null;
      if (instance1.A0!=null) {
         int oldState=instance1.x0.IlIIII;
         int newState=code;
         Context context=instance1.Il1I1l();
         if (context!=null) {
            // Transitions 0 to 1, 2 to 1 and 1 to 3 show the fingerprint icon and 1 to 2 shows the
            // error icon; any other transition, or a null context, leaves the icon and the stored
            // state as they were.
            if (!(oldState==0&&newState==1)) {
               if (oldState==1&&newState==2) {
                  Object lock=ContextHelper.lock;
                  icon=ContextHelper2.getDrawable(context,R.drawable.fingerprint_dialog_error);
               }else if ((oldState==2&&newState==1)||(oldState==1&&newState==3)) {
                  Object lock=ContextHelper.lock;
                  icon=ContextHelper2.getDrawable(context,R.drawable.fingerprint_dialog_fp_icon);
               }
            }else {
               Object lock=ContextHelper.lock;
               icon=ContextHelper2.getDrawable(context,R.drawable.fingerprint_dialog_fp_icon);
            }
         }
         if (icon!=null) {
            instance1.A0.setImageDrawable(icon);
            // Only the 1 to 2 and 2 to 1 transitions animate the new icon; the state is stored
            // only when an icon was set.
            if (!(oldState==0&&newState==1)) {
               if ((oldState==1&&newState==2)||(oldState==2&&newState==1)) {
                  DrawableAnimations.start(icon);
               }
            }
            instance1.x0.IlIIII=newState;
         }
      }
      if (instance1.B0!=null) {
         // Code 2 sets text color y0, and any other code sets z0.
         instance1.B0.setTextColor(code==2?instance1.y0:instance1.z0);
      }
      instance1.v0.postDelayed(instance1.w0,2000L);
   }

   @Override
   public final void onComplete(Task result)
   {
      ((CountDownLatch)target).countDown();
   }

   @Override
   public final int getPaddingStart() {
      return ((ExtendedFloatingActionButton)target).I;
   }

   @Override
   public final MutableConfig getMutableConfig()
   {
      return (MutableOptions)target;
   }

   // Pushes balanced pieces onto the stack, merging smaller neighbours so the rope stays balanced.
   public final void balance(ByteArrayView piece) {
      // A balanced piece goes onto the stack; an unbalanced one must be a RopeBytes, and its left
      // and right halves are balanced in that order.
      if (piece.isBalanced()) {
         int pieceSize = piece.size();
         // depth is the index of the largest minLengthByDepth entry not above pieceSize; a miss
         // returns -(insertion point) - 1, so insertion point 5 gives -6, which becomes 4.
         int depth = Arrays.binarySearch(RopeBytes.minLengthByDepth, pieceSize);
         if (depth < 0) {
            depth = -(depth + 1) - 1;
         }
         int nextDepth = depth + 1;
         int nextMinLength = RopeBytes.minLength(nextDepth);
         // An empty stack, or a top piece at least as long as the next depth's minimum, lets the
         // piece sit on top without breaking the stack's order.
         if (((ArrayDeque)target).isEmpty() || ((ByteArrayView)((ArrayDeque)target).peek()).size() >= nextMinLength) {
            ((ArrayDeque)target).push(piece);
            return;
         }
         int depthMinLength = RopeBytes.minLength(depth);
         ByteArrayView prefix = (ByteArrayView)((ArrayDeque)target).pop();
         // Pieces shorter than this depth's minimum are joined in stack order, each one popped
         // becoming the left side of the rope built so far.
         while (!((ArrayDeque)target).isEmpty() && ((ByteArrayView)((ArrayDeque)target).peek()).size() < depthMinLength) {
            prefix = new RopeBytes((ByteArrayView)((ArrayDeque)target).pop(), prefix);
         }
         RopeBytes merged = new RopeBytes(prefix, piece);
         // The merged rope keeps taking in the stack top while that top is shorter than the
         // minimum for one depth above the merged length.
         while (!((ArrayDeque)target).isEmpty()) {
            int mergedDepth = Arrays.binarySearch(RopeBytes.minLengthByDepth, merged.totalLength);
            if (mergedDepth < 0) {
               mergedDepth = -(mergedDepth + 1) - 1;
            }

            int mergedMinLength = RopeBytes.minLength(mergedDepth + 1);
            if (((ByteArrayView)((ArrayDeque)target).peek()).size() >= mergedMinLength) {
               break;
            }

            ByteArrayView left = (ByteArrayView)((ArrayDeque)target).pop();
            merged = new RopeBytes(left, merged);
         }

         ((ArrayDeque)target).push(merged);
      } else {
         if (!(piece instanceof RopeBytes)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(piece.getClass())));
         }

         RopeBytes rope = (RopeBytes)piece;
         balance(rope.left);
         balance(rope.right);
      }
   }

   @Override
   public final int getWidth()
   {
      return ((ExtendedFloatingActionButton)target).getMeasuredWidth() - ((ExtendedFloatingActionButton)target).getCollapsedPadding() * 2 + ((ExtendedFloatingActionButton)target).I + ((ExtendedFloatingActionButton)target).J;
   }

   @Override
   public final void accept(Object stateEvent) {
      StateEvent event = (StateEvent) stateEvent;
      // The oldest pending launch takes the result; with none, or when no fragment is found for
      // its who key, the result is dropped.
      PendingLaunch launch = (PendingLaunch) ((FragmentRegistry) target).pendingLaunches.pollFirst();
      if (launch == null) {
         toString();
      } else {
         Fragment fragment = ((FragmentRegistry) target).store.findByWho(launch.who);
         if (fragment != null) {
            int resultCode = event.resultCode;
            fragment.onActivityResult(launch.requestCode, resultCode, event.data);
         }
      }
   }

   @Override
   public final Object apply2(Object state) {
      switch (typeId)
      {
         case 11:
         {
            ResultFuture CallResFuture = (ResultFuture) state;
            try {
               CallResFuture.getClass();
               throw null;
            } catch (Throwable e) {
               CallResFuture.getClass();
               throw null;
            }
         }
         default:
         {
            Void scrollBy = (Void) state;
            Fragment fragment = (Fragment) target;
            HostCallbacks currentState = fragment.host;
            // Uses the host activity's result registry when the host is a ResultRegistryOwner,
            // otherwise the one from requireActivity.
            if (currentState instanceof ResultRegistryOwner) {
               return currentState.activity.resultRegistry;
            }
            return fragment.requireActivity().resultRegistry;
         }
      }

   }

   @Override
   public final AnalysisConfig buildConfig() {
      return new AnalysisConfig(ComponentNode.copyOf((MutableOptions) target));
   }

   @Override
   public final int getPaddingEnd() {
      return ((ExtendedFloatingActionButton)target).J;
   }

   @Override
   public final int getHeight() {
      return ((ExtendedFloatingActionButton)target).getMeasuredHeight();  }

   @Override
   public final void onMenuModeChange(PanelMenu menu) {
      switch (typeId)
      {
         case 2:
         {
            // In mode 2, an open overflow menu reports the panel closed with feature id 108;
            // otherwise it is reported opened only if onPreparePanel accepts the menu. Other modes
            // do nothing.
            if (((ToolbarActionBar) target).toolbarWrapper.toolbar.isOverflowMenuShowing())
            {
               ((ToolbarActionBar) target).windowCallback.onPanelClosed(108, menu);
            }
            else if (((ToolbarActionBar) target).windowCallback.onPreparePanel(0, null, menu))
            {
               ((ToolbarActionBar) target).windowCallback.onMenuOpened(108, menu);
            }
            break;
         }

      }

   }


   @Override
   public final ViewGroup.LayoutParams getLayoutParams() {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
      return new ViewGroup.LayoutParams(-2, -2);
   }

   /**
    * Maps column 0 of each row to column 1 as strings; a later row with the same key overwrites
    * the earlier one, and a null cursor or zero rows give an empty map.
    */
   public final Object queryAll() {
      ContentQuery query = (ContentQuery) target;
      Cursor cursor = query.resolver.query(query.uri, ContentQuery.PROJECTION, null, null, null);
      if (cursor == null) {
         return Collections.emptyMap();
      }
      try {
         int size = cursor.getCount();
         if (size == 0) {
            return Collections.emptyMap();
         } else {
            Map result;
            // Up to 256 rows use a CompactMap; more use a HashMap sized to the row count with load
            // factor 1, so it should not need to resize while filling.
            if (size <= 256) {
               result = new CompactMap(size);
            } else {
               result = new HashMap<>(size, 1.0F);
            }

            while (cursor.moveToNext()) {
               String key = cursor.getString(0);
               String value = cursor.getString(1);
               result.put(key, value);
            }

            return result;
         }
      } finally {
         // The cursor is closed in finally, so it is released even if reading a row throws.
         cursor.close();
      }
   }

   @Override
   public final boolean onMenuItemSelected(PanelMenu menu, MenuItem item) {
      // Mode 2 never handles the item; other modes return true only when a listener exists and its
      // onMenuItemSelected returns false.
      switch (typeId)
      {
         case 2:
         {
            return false;
         }
         default:
         {
            int itemStyle = NavigationBar.ITEM_STYLE;
            ((NavigationBar) target).getClass();
            ItemSelectedListener selectedListener = ((NavigationBar) target).selectedListener;
            return selectedListener != null && !((NavigationMenuListener) selectedListener).onMenuItemSelected(item);

         }
      }
   }

}
