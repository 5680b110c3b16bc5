/*
 * Confirms that the main activity layout holds every view the screen needs before screen code
 * touches it. bind checks fourteen ids in a fixed order: app bar, bottom navigation, six image
 * buttons, two floating action buttons, fragment container, coordinator layout, navigation view
 * and title. It returns a binding only when all of them are found. inflate creates the layout
 * detached, attaches it to the parent on request, then binds it.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.qaq.account.R;

/**
 * Holds no view references; creating one only shows that bind's checks passed.
 */
public final class ActivityMainBinding {

    public static ActivityMainBinding bind(View view) {
        // i is updated before each lookup, so a failure names that exact view; for example, if
        // btnSupport is absent, i is R.id.btnSupport and the error reports its resource name.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) ViewFinder.findChildViewById(view, R.id.appBarLayout)) != null) {
            i = R.id.bottomNavigationView;
            if (((BottomNavigationView) ViewFinder.findChildViewById(view, R.id.bottomNavigationView)) != null) {
                i = R.id.btnMainBack;
                if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnMainBack)) != null) {
                    i = R.id.btnNotifications;
                    if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnNotifications)) != null) {
                        i = R.id.btnOpenDrawer;
                        if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnOpenDrawer)) != null) {
                            i = R.id.btnSupport;
                            if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnSupport)) != null) {
                                i = R.id.btnTopAdd;
                                if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnTopAdd)) != null) {
                                    i = R.id.btnTopSearch;
                                    if (((ImageButton) ViewFinder.findChildViewById(view, R.id.btnTopSearch)) != null) {
                                        // The root is cast to DrawerLayout after the first eight
                                        // checks pass. A layout with another root type fails here
                                        // with ClassCastException rather than with the
                                        // missing-view message.
                                        DrawerLayout drawerLayout = (DrawerLayout) view;
                                        i = R.id.fabAddMain;
                                        if (((FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fabAddMain)) != null) {
                                            i = R.id.fabRobot;
                                            if (((FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fabRobot)) != null) {
                                                i = R.id.fragmentContainer;
                                                if (((FrameLayout) ViewFinder.findChildViewById(view, R.id.fragmentContainer)) != null) {
                                                    i = R.id.mainCoordinatorLayout;
                                                    if (((CoordinatorLayout) ViewFinder.findChildViewById(view, R.id.mainCoordinatorLayout)) != null) {
                                                        i = R.id.navigationView;
                                                        if (((NavigationView) ViewFinder.findChildViewById(view, R.id.navigationView)) != null) {
                                                            i = R.id.tvMainTitle;
                                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvMainTitle)) != null) {
                                                                return new ActivityMainBinding();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent and no attaching, the layout is created detached.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation always passes attachToRoot false, so addView is the only way the view gets
        // attached; passing true with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
