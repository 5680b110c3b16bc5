/*
 * Value object for a notification received from a server. It holds an id, title, message, type,
 * target device, creation text and a local timestamp. Equality and hashing cover all seven fields,
 * including timestamp, so two copies of the same notification built at different moments are not
 * equal. The six-argument constructor stamps the current time.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ServerNotification {
    public final String createdAt;
    public final String message;
    public final long notificationId;
    public final String targetDevice;
    public final long timestamp;
    public final String title;
    public final String type;

    public ServerNotification(long j, String str, String str2, String str3, String str4, String str5) {
        // The timestamp comes from System.currentTimeMillis at construction, not from createdAt.
        this(j, str, str2, str3, str4, str5, System.currentTimeMillis());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerNotification)) {
            return false;
        }
        ServerNotification serverNotification = (ServerNotification) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null strings compare without throwing.
        if (this.notificationId != serverNotification.notificationId || !Intrinsics.areEqual(this.title, serverNotification.title) || !Intrinsics.areEqual(this.message, serverNotification.message) || !Intrinsics.areEqual(this.type, serverNotification.type) || !Intrinsics.areEqual(this.targetDevice, serverNotification.targetDevice) || !Intrinsics.areEqual(this.createdAt, serverNotification.createdAt) || this.timestamp != serverNotification.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, then passes title, message, type, targetDevice and
        // createdAt through combineHash with 31 in that order, and adds the timestamp hash last.
        return Long.hashCode(this.timestamp) + StringHelper.combineHash(this.createdAt, StringHelper.combineHash(this.targetDevice, StringHelper.combineHash(this.type, StringHelper.combineHash(this.message, StringHelper.combineHash(this.title, Long.hashCode(this.notificationId) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ServerNotification(id=" + this.notificationId + ", title=" + this.title + ", message=" + this.message + ", type=" + this.type + ", targetDevice=" + this.targetDevice + ", createdAt=" + this.createdAt + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * Full constructor where the caller supplies the timestamp, so the same arguments give equal
     * objects.
     */
    public ServerNotification(long j, String str, String str2, String str3, String str4, String str5, long j2) {
        this.notificationId = j;
        this.title = str;
        this.message = str2;
        this.type = str3;
        this.targetDevice = str4;
        this.createdAt = str5;
        this.timestamp = j2;
    }
}
