/*
 * Runs one of two actions on a BiometricFragment's view model, chosen by kind: 0 clears the
 * pending-confirmation flag, any other value makes sure a ResetTask exists.
 */
package app.core;

import androidx.biometric.BiometricFragment;

public final class BiometricTask implements Runnable {
    // instance fields
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricTask(BiometricFragment biometricFragment, int i) {
        this.kind = i;
        this.fragment = biometricFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BiometricFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.f0.confirmationPending = false;
                return;
            default:
                BiometricViewModel holder = fragment.f0;
                // The ResetTask is created only once and kept on the view model, so later runs
                // reuse the same instance.
                if (holder.resetTask == null) {
                    holder.resetTask = new ResetTask(0, holder);
                }
                holder.resetTask.getClass();
                return;
        }
    }
}
