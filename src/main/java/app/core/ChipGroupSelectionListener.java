package app.core;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

public interface ChipGroupSelectionListener {
   /**
    * Receives the chip group and the list of its checked ids.
    */
   void onSelectionChanged(ChipGroup group, ArrayList checkedIds);
}
