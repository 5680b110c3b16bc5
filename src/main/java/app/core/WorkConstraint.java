/*
 * Enumerates three constants in declared order: unmetered network, device idle and device
 * charging.
 */
package app.core;

public enum WorkConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
