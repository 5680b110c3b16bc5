package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.Objects;

import app.core.HostFragment;

/**
 * A ContextWrapper that hands out a LayoutInflater cloned for this context and registers a
 * lifecycle observer on the given fragment.
 */
public final class FragmentContextWrapper extends ContextWrapper {
  /**
   * Created lazily on the first inflater request and then reused for every later request.
   */
  public LayoutInflater cachedInflater;

  public LayoutInflater baseInflater;

  public FragmentContextWrapper(LayoutInflater baseInflater, HostFragment fragment) {
    // Both the inflater and its context must be non-null; the inflater's context becomes the base
    // context.
    super(Objects.requireNonNull(Objects.requireNonNull(baseInflater).getContext()));
    ViewComponentManager$FragmentContextWrapper$1 observer = new ViewComponentManager$FragmentContextWrapper$1(this);
    this.baseInflater = baseInflater;
    fragment.lifecycleRegistry.addObserver(observer);
  }

  public FragmentContextWrapper(Context baseContext, HostFragment fragment) {
    super(Objects.requireNonNull(baseContext));
    ViewComponentManager$FragmentContextWrapper$1 observer = new ViewComponentManager$FragmentContextWrapper$1(this);
    // Without a given inflater, one is taken from the base context on first request.
    this.baseInflater = null;
    fragment.lifecycleRegistry.addObserver(observer);
  }

  @Override
  public Object getSystemService(String name) {
    // Only the layout inflater is intercepted; every other service comes from the base context.
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (cachedInflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      // Cloning into this wrapper makes inflated views receive this context instead of the base
      // one.
      cachedInflater = baseInflater.cloneInContext(this);
    }
    return cachedInflater;
  }
}
