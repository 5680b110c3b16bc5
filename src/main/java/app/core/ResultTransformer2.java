package app.core;

import androidx.core.view.ContentInfoCompat;

/**
 * Has a single abstract method, so a lambda can map one ContentInfoCompat to another.
 */
public interface ResultTransformer2 {
    ContentInfoCompat transform(ContentInfoCompat content);
}
