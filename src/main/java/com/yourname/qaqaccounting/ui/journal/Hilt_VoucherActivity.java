package com.yourname.qaqaccounting.ui.journal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityInjectRunnable;

import app.core.bx0;
import app.core.gp3;
import app.core.h6;
import app.core.h92;
import app.core.mw2;

public abstract class Hilt_VoucherActivity extends AppCompatActivity implements bx0 {
    public volatile h6 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public h92 stateHolder;

    public Hilt_VoucherActivity() {
        lI1lIl(new ActivityInjectRunnable(this, 13));
    }

    @Override
    public final Object Il1IlI() {
        return getComponentManager().Il1IlI();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second check
     * inside the lock prevents a second manager.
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
        // Without a bx0 application, stateHolder remains null, which onDestroy checks before
        // clearing.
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
            // Clears what onCreate stored, so the holder does not keep it past this activity's
            // lifetime.
            nodeHolder.Il1lIl = null;
        }
    }
}
