package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A snap helper CarouselSmoothScroller scrolls for: the list it is attached to and the distance
 * from a view to its snapped place.
 */
public abstract class BaseSnapHelper {
    public RecyclerView recyclerView;

    /** The x and y distances from the view to where it snaps. */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view);
}
