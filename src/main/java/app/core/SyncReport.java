/*
 * Immutable result of a sync run with a success flag and message for each of two targets, drive
 * and server; it compares, hashes and prints by all four fields.
 */
package app.core;

public final class SyncReport {
    public final boolean driveSynced;
    public final String driveMessage;
    public final boolean serverSynced;
    public final String serverMessage;

    public SyncReport(boolean driveSynced, String driveMessage, boolean serverSynced, String serverMessage) {
        // Both messages go through Checks.requireParam before any field is assigned.
        Checks.requireParam(driveMessage, "driveMessage");
        Checks.requireParam(serverMessage, "serverMessage");
        this.driveSynced = driveSynced;
        this.driveMessage = driveMessage;
        this.serverSynced = serverSynced;
        this.serverMessage = serverMessage;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof SyncReport)) {
            return false;
        }
        // Flags are compared before messages, and messages by Checks.areEqual rather than by
        // identity.
        if(this.driveSynced != ((SyncReport)object0).driveSynced) {
            return false;
        }
        if(!Checks.areEqual(this.driveMessage, ((SyncReport)object0).driveMessage)) {
            return false;
        }
        if(this.serverSynced != ((SyncReport)object0).serverSynced) {
            return false;
        }
        return Checks.areEqual(this.serverMessage, ((SyncReport)object0).serverMessage);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order driveSynced, driveMessage, serverSynced, serverMessage,
        // passing 31 at each step, so equal reports hash equally.
        return this.serverMessage.hashCode() + HashHelper.mixBoolean(this.serverSynced, Preconditions2.combineHash(this.driveMessage, Boolean.hashCode(this.driveSynced) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "SyncReport(driveSynced=" + this.driveSynced + ", driveMessage=" + this.driveMessage + ", serverSynced=" + this.serverSynced + ", serverMessage=" + this.serverMessage + ")";
    }
}
