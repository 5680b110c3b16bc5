package com.yourname.qaqaccounting.ui.security;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import core.ActivityComponentHolder;
import core.ComponentHolder;
import app.core.ContextListener;
import app.core.FactoryWrapper;
import app.core.ModelFactory;
import app.core.NodeHolder;

/**
 * Base activity that holds a lazily built ActivityComponentHolder and a NodeHolder that is filled
 * in onCreate and cleared in onDestroy.
 */
public abstract class Hilt_LoginActivity extends AppCompatActivity implements ComponentHolder {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public NodeHolder viewModelHolder;

    public Hilt_LoginActivity() {
        lI1lIl(new ContextListener(this, 25));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ModelFactory Il1lI1() {
        return FactoryWrapper.wrapFactory(this, super.Il1lI1());
    }

    /**
     * Double-checked locking. The field is volatile so a thread that skips the lock never sees a
     * half-built holder, and the second check inside the lock keeps it to one instance.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Runs only when the Application is a ComponentHolder; otherwise viewModelHolder stays
        // null. next is set only while the holder is empty, so an existing value is kept.
        if (application instanceof ComponentHolder) {
            NodeHolder retainedComponent = getComponentManager().getRetainedComponent();
            this.viewModelHolder = retainedComponent;
            if (retainedComponent.isEmpty()) {
                NodeHolder value = this.viewModelHolder;
                value.next = Il1lIl();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NodeHolder holder = this.viewModelHolder;
        // The holder is null when onCreate skipped it. Otherwise next is cleared so the holder no
        // longer points at anything after this activity is gone.
        if (holder != null) {
            holder.next = null;
        }
    }
}
