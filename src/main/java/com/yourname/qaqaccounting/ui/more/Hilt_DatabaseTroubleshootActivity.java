package com.yourname.qaqaccounting.ui.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityInjectRunnable;

import app.core.bx0;
import app.core.gp3;
import app.core.h6;
import app.core.h92;
import app.core.mw2;

public abstract class Hilt_DatabaseTroubleshootActivity extends AppCompatActivity implements bx0 {
    public volatile h6 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public h92 stateHolder;

    public Hilt_DatabaseTroubleshootActivity() {
        lI1lIl(new ActivityInjectRunnable(this, 14));
    }

    @Override
    public final Object Il1IlI() {
        return getComponentManager().Il1IlI();
    }

    /**
     * Double-checked locking: volatile makes the unlocked read safe, and the locked recheck
     * guarantees only one manager.
     */
    public final h6 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h6(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final mw2 Il1lI1() {
        return gp3.l1IlIl(this, super.Il1lI1());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a bx0 application provides the retained holder; otherwise stateHolder stays null
        // and onDestroy skips clearing.
        if (getApplication() instanceof bx0) {
            h92 retainedComponent = getComponentManager().IlI1lI();
            this.stateHolder = retainedComponent;
            if (retainedComponent.Il1lIl()) {
                this.stateHolder.Il1lIl = Il1lIl();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        h92 nodeHolder = this.stateHolder;
        if (nodeHolder != null) {
            // Drops the value set in onCreate so the holder stops retaining it once this activity
            // is destroyed.
            nodeHolder.Il1lIl = null;
        }
    }
}
