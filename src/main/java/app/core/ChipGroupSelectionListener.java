package app.core;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public interface ChipGroupSelectionListener extends ChipGroup.OnCheckedStateChangeListener {
   /**
    * Receives the chip group and the list of its checked ids.
    */
   void onSelectionChanged(ChipGroup group, ArrayList checkedIds);

   /**
    * The chip group's own callback hands its checked ids on to onSelectionChanged.
    */
   @Override
   default void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
      onSelectionChanged(group, new ArrayList(checkedIds));
   }
}
