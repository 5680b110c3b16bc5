/*
 * Keeps push notifications in the history that LicenseHelper manages, and shows them through it.
 * save turns a ServerNotification into JSON with the history's keys, and contains asks whether a
 * JSON entry is already in that history.
 */
package app.core

import android.content.Context
import org.json.JSONObject

/** Push messages (QaqFirebaseMessagingService) kept in the same notification history as the server's, and shown. */
object NotificationStore {

    fun contains(context: Context, json: JSONObject): Boolean = LicenseHelper.isInHistory(context, json)

    fun save(context: Context, notification: ServerNotification) {
        LicenseHelper.addToHistory(context, toJson(notification))
    }

    @JvmStatic
    fun show(context: Context, notification: ServerNotification) {
        LicenseHelper.showNotification(context, notification.notificationId, notification.title, notification.message)
    }

    /**
     * The keys are fixed; createdAt goes to created_at and timestamp goes to received_at, so the
     * two times stay separate.
     */
    private fun toJson(notification: ServerNotification): JSONObject = JSONObject()
        .put("id", notification.notificationId)
        .put("title", notification.title)
        .put("message", notification.message)
        .put("type", notification.type)
        .put("target_device", notification.targetDevice)
        .put("created_at", notification.createdAt)
        .put("received_at", notification.timestamp)
}
