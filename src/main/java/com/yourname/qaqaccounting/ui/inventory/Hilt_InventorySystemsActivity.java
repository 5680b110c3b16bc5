package com.yourname.qaqaccounting.ui.inventory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityInjectRunnable;

import app.core.bx0;
import app.core.gp3;
import app.core.h6;
import app.core.h92;
import app.core.mw2;

/**
 * Base activity that builds its component manager on first use and attaches a saved-state holder
 * for the activity's lifetime.
 */
public abstract class Hilt_InventorySystemsActivity extends AppCompatActivity implements bx0 {
    public h92 savedStateHandleHolder;
    /**
     * Volatile so the double-checked lock below hands other threads a fully built h6.
     */
    public volatile h6 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InventorySystemsActivity() {
        lI1lIl(new ActivityInjectRunnable(this, 8));
    }

    @Override
    public final Object Il1IlI() {
        return this.getActivityComponentManager().Il1IlI();
    }

    public final h6 getActivityComponentManager() {
        // Checked first without the lock, then again inside it, so only one h6 is ever made per
        // activity.
        if (this.activityComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new h6(this);
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public final mw2 Il1lI1() {
        return gp3.l1IlIl(this, super.Il1lI1());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements bx0. Otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof bx0) {
            h92 holder = this.getActivityComponentManager().IlI1lI();
            this.savedStateHandleHolder = holder;
            if (this.savedStateHandleHolder.Il1lIl()) {
                this.savedStateHandleHolder.Il1lIl = Il1lIl();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the value set in onCreate so the holder keeps no reference past this activity's
        // destruction.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.Il1lIl = null;
        }
    }
}
