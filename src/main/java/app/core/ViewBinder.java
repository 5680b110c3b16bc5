/*
 * Callback that receives a view, its window insets and a ViewConfig, and returns insets.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public interface ViewBinder {
    WindowInsetsCompat bindView(View view, WindowInsetsCompat windowInsetsCompat, ViewConfig viewConfig);
}
