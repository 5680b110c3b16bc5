/*
 * Contract for building a source object from a Context and listing its items.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface DataSourceProvider {
    Object createSource(Context context);

    List getItems();
}
