/*
 * Serves as the context handed to a fragment's views: only the layout-inflater service is answered
 * locally, and every other service request goes to the base context. Both constructors register a
 * lifecycle observer on the fragment.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A ContextWrapper that hands out a LayoutInflater cloned for this context and registers a
 * lifecycle observer on the given fragment.
 */
public final class FragmentContextWrapper extends ContextWrapper {
  public LayoutInflater cachedInflater;

  public LayoutInflater baseInflater;

  public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    // Both the inflater and its context must be non-null; the inflater's context becomes the base
    // context.
    super(Objects.requireNonNull(Objects.requireNonNull(baseInflater).getContext()));
    ViewComponentManager$FragmentContextWrapper$1 observer = new ViewComponentManager$FragmentContextWrapper$1(this);
    this.baseInflater = baseInflater;
    fragment.getLifecycle().addObserver(observer);
  }

  public FragmentContextWrapper(Context baseContext, Fragment fragment) {
    super(Objects.requireNonNull(baseContext));
    ViewComponentManager$FragmentContextWrapper$1 observer = new ViewComponentManager$FragmentContextWrapper$1(this);
    this.baseInflater = null;
    fragment.getLifecycle().addObserver(observer);
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (cachedInflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      // The clone is built once and reused, and views it inflates receive this wrapper as their
      // context; with the Context constructor, the base inflater is first looked up from the base
      // context.
      cachedInflater = baseInflater.cloneInContext(this);
    }
    return cachedInflater;
  }

  /**
   * Drops both inflaters when the fragment is destroyed, so the wrapper holds no views of it.
   */
  static final class ViewComponentManager$FragmentContextWrapper$1 implements LifecycleEventObserver {
    /**
     * Holds the wrapper whose inflater fields are cleared on destroy.
     */
    final FragmentContextWrapper wrapper;

    ViewComponentManager$FragmentContextWrapper$1(FragmentContextWrapper wrapper) {
      this.wrapper = wrapper;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      // After this, a later getSystemService call for the inflater builds a fresh base inflater
      // and clone.
      if (event == Lifecycle.Event.ON_DESTROY) {
        wrapper.baseInflater = null;
        wrapper.cachedInflater = null;
      }
    }
  }
}
