package com.yourname.qaqaccounting.ui.inventory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.Il1lIl;

import app.core.bx0;
import app.core.gp3;
import app.core.ir3;
import app.core.kq3;
import app.core.mw2;
import app.core.tg;
import app.core.ts0;

public abstract class Hilt_InventorySystemsFragment extends ts0 implements bx0 {
    /**
     * Volatile for the double-checked lock in Il1IlI, so only one tg is built per fragment.
     */
    public volatile tg generatedComponentManager;
    public Il1lIl componentManager;
    public boolean parentContextAvailable;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InventorySystemsFragment() {
        super(com.qaq.account.R.layout.fragment_inventory_systems);
    }

    @Override
    public final Context Il1I1l() {
        // Returns null while there is no base context, unless an earlier initComponentManager set
        // parentContextAvailable.
        if (super.Il1I1l() == null && !this.parentContextAvailable) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Built only once, and later attaches reuse this first wrapper. That is why I1IIII rejects
        // an attach from a different activity.
        if (this.componentManager == null) {
            this.componentManager = new Il1lIl(super.Il1I1l(), this);
            this.parentContextAvailable = kq3.Il1lII(super.Il1I1l());
        }
    }

    @Override
    public final LayoutInflater g(Bundle savedInstanceState) {
        LayoutInflater inflater = super.g(savedInstanceState);
        // The inflater is cloned onto a context wrapped by this fragment, so views inflated here
        // see that wrapper and not the bare parent.
        return inflater.cloneInContext(new Il1lIl(inflater, this));
    }

    @Override
    public final void a(Context context) {
        super.a(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void I1IIII(Activity activity) {
        this.L = true;
        Il1lIl activityContext = this.componentManager;
        // Fails if attach repeats with an activity other than the one already wrapped.
        // componentManager is null only on the first attach.
        ir3.Il1IlI(activityContext == null || tg.IlI1lI(activityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    private void inject() {
        // Both attach paths call this method; the flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            ((InventorySystemsFragment_GeneratedInjector)this.Il1IlI()).injectInventorySystemsFragment((InventorySystemsFragment)this);
        }
    }

    @Override
    public final Object Il1IlI() {
        if (this.generatedComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new tg(this);
                }
            }
        }

        return this.generatedComponentManager.Il1IlI();
    }

    @Override
    public final mw2 Il1lI1() {
        return gp3.IlIl1l(this, super.Il1lI1());
    }
}
