/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived merges the data
 * map with the optional notification payload into one ServerNotification, filling defaults for
 * missing fields. It drops messages with a blank body and asks NotificationStore whether an equal
 * JSON record exists before saving and showing it. onNewToken stores the new token as unsynced in
 * shared preferences, then registers it with a background coroutine.
 */
package com.yourname.qaqaccounting.utils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

import app.core.NotificationStore;
import app.core.RegisterTokenLauncherCoroutineKt;
import app.core.ServerNotification;
import app.core.StringUtils;

public final class QaqFirebaseMessagingService extends FirebaseMessagingService {
    
    public QaqFirebaseMessagingService() {
        super();
    }
    
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        message.getFrom();
        try {
            Map<String, String> map = message.getData();
            RemoteMessage.Notification notification = message.getNotification();
            String idValue = (String) map.getOrDefault("id", null);
            Long parsedId;
            long id;
            // A missing or non-numeric "id" falls back to the current time in milliseconds, so
            // such messages get an id based on when they arrived.
            if (idValue != null && (parsedId = StringsKt.toLongOrNull(idValue)) != null) {
                id = parsedId;
            } else {
                id = System.currentTimeMillis();
            }
            // Data fields win over the notification payload; fall back to defaults when both are missing.
            String title = (String) map.getOrDefault("title", null);
            if (title == null) {
                if (notification != null) {
                    title = notification.getTitle();
                } else {
                    title = null;
                }
                if (title == null) {
                    title = "\u062a\u0646\u0628\u064a\u0647 \u0645\u0646 \u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0628\u0644\u0627\u0633";
                }
            }
            // The body is looked up in order: data "message", data "body", the notification body,
            // then an empty string.
            String body = (String) map.getOrDefault("message", null);
            if (body == null) {
                body = (String) map.getOrDefault("body", null);
                if (body == null) {
                    if (notification != null) {
                        body = notification.getBody();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }
                }
            }
            String type = (String) map.getOrDefault("type", null);
            if (type == null) {
                type = "info";
            }
            String targetDevice = (String) map.getOrDefault("target_device", null);
            if (targetDevice == null) {
                targetDevice = "ALL";
            }
            String createdAt = (String) map.getOrDefault("created_at", null);
            if (createdAt == null) {
                createdAt = "";
            }
            // A body that is empty after all fallbacks, or only whitespace, means nothing is
            // stored or shown.
            if (!StringUtils.isBlank(body)) {
                JSONObject json = new JSONObject();
                json.put("id", id);
                json.put("title", title);
                json.put("message", body);
                json.put("type", type);
                json.put("target_device", targetDevice);
                json.put("created_at", createdAt);
                NotificationStore store = NotificationStore.INSTANCE;
                Context applicationContext = getApplicationContext();
                // The JSON mirrors the ServerNotification fields so the store can check for an
                // existing record before saving; a duplicate is neither saved again nor shown
                // again.
                if (!store.contains(applicationContext, json)) {
                    ServerNotification serverNotification = new ServerNotification(id, title, body, type, targetDevice, createdAt);
                    Context saveContext = getApplicationContext();
                    store.save(saveContext, serverNotification);
                    Context showContext = getApplicationContext();
                    NotificationStore.show(showContext, serverNotification);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing, checking, saving or showing ends handling of this
            // message without being rethrown.
            e.getMessage();
        }
    }
    
    @Override
    public final void onNewToken(String token) {
        Context applicationContext = getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, and apply writes asynchronously; marking the token
        // unsynced records that the server has not yet accepted it.
        applicationContext.getSharedPreferences("qaq_fcm_prefs", 0).edit().putString("fcm_token_key", token)
                .putBoolean("fcm_token_synced", false).apply();
        // The coroutine runs in a new IO scope that is not tied to the service's lifecycle, so
        // registration is not cancelled when the service stops.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RegisterTokenLauncherCoroutineKt.registerTokenLauncher(this, token, continuation));
    }
}
