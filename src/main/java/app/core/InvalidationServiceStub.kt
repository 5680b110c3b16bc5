/*
 * Serves Room's multi-instance invalidation as a Binder. Clients register a callback with a name
 * and get back a numeric id. When one client broadcasts changed table names, the other clients
 * that registered the same name are notified. onTransact passes every incoming call to
 * dispatchTransaction, which reads the arguments from the Parcel and calls registerCallback,
 * unregisterCallback or broadcastInvalidation. All three lock on service.callbackList, which also
 * guards maxClientId and clientNames.
 */
package app.core

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

import androidx.room.MultiInstanceInvalidationService

/**
 * Binder لخدمة MultiInstanceInvalidationService: يسجّل العملاء باسم قاعدة البيانات ويبثّ أسماء الجداول المتغيّرة إلى بقية العملاء الذين يستخدمون الاسم نفسه.
 */
class InvalidationServiceStub(private val service: MultiInstanceInvalidationService) :
    Binder(), IMultiInstanceInvalidationService {

    init {
        // Attaching under the descriptor makes queryLocalInterface in the same process return this
        // object, so local callers skip parceling.
        attachInterface(this, IMultiInstanceInvalidationService.DESCRIPTOR)
    }

    override fun unregisterCallback(callback: IMultiInstanceInvalidationCallback, clientId: Int) {
        synchronized(service.callbackList) {
            service.callbackList.unregister(callback)
            service.clientNames.remove(clientId)
        }
    }

    override fun registerCallback(
        callback: IMultiInstanceInvalidationCallback,
        packageName: String?
    ): Int {
        // A missing name is rejected with id 0, and 0 is also the failure result below, so a valid
        // id is never 0.
        if (packageName == null) return 0
        synchronized(service.callbackList) {
            // The id is reserved before registering and rolled back if register refuses. For
            // example, with maxClientId at 4 the new client gets 5, but a failed register puts the
            // counter back to 4 and returns 0.
            val currentId = ++service.maxClientId
            if (service.callbackList.register(callback, currentId)) {
                service.clientNames[currentId] = packageName
                return currentId
            } else {
                --service.maxClientId
            }
        }
        return 0
    }

    override fun broadcastInvalidation(clientId: Int, tables: Array<String>) {
        synchronized(service.callbackList) {
            // An unknown clientId broadcasts nothing.
            val callerPackage = service.clientNames[clientId] ?: return
            val count = service.callbackList.beginBroadcast()
            try {
                for (i in 0 until count) {
                    val targetId = service.callbackList.getBroadcastCookie(i) as Int
                    val targetPackage = service.clientNames[targetId]
                    // A client is skipped if it is the caller itself or has a different name. With
                    // clients 1 and 2 named "a" and client 3 named "b", a broadcast from 1 reaches
                    // only 2.
                    if (clientId == targetId || callerPackage != targetPackage) {
                        continue
                    }
                    // A RemoteException from one callback is swallowed so the loop still reaches
                    // the remaining clients.
                    try {
                        val cb = service.callbackList.getBroadcastItem(i) as IMultiInstanceInvalidationCallback
                        cb.onInvalidation(tables)
                    } catch (ignored: RemoteException) {
                    }
                }
            } finally {
                // finishBroadcast sits in finally so every beginBroadcast is paired with it even
                // if the loop throws.
                service.callbackList.finishBroadcast()
            }
        }
    }

    override fun asBinder(): IBinder {
        return this
    }

    /**
     * يقرأ المعاملة الواردة ويوجّهها إلى الدالة المطابقة لرمزها.
     */
    fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        val interfaceDescriptor = IMultiInstanceInvalidationService.DESCRIPTOR

        // Codes in 1..0xffffff have their interface token checked before any argument is read.
        if (code in 1..0xffffff) {
            data.enforceInterface(interfaceDescriptor)
        }

        // For this code only the descriptor is written to reply, and nothing is dispatched.
        if (code == 1598968902) {
            reply.writeString(interfaceDescriptor)
            return true
        }

        when (code) {
            1 -> { // registerCallback
                val callbackBinder = data.readStrongBinder()
                var callbackObj: IMultiInstanceInvalidationCallback? = null
                if (callbackBinder != null) {
                    // An in-process callback is used directly. A binder from another process is
                    // wrapped in a RemoteStringSender whose remote is that binder.
                    val local = callbackBinder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR)
                    if (local is IMultiInstanceInvalidationCallback) {
                        callbackObj = local
                    } else {
                        val proxy = RemoteStringSender()
                        proxy.remote = callbackBinder
                        callbackObj = proxy
                    }
                }

                // Arguments are read in the order the caller wrote them: binder first, then the
                // name.
                val packageName = data.readString()
                val registeredId = registerCallback(callbackObj!!, packageName)
                reply.writeNoException()
                reply.writeInt(registeredId)
                return true
            }
            2 -> { // unregisterCallback
                val callbackBinder = data.readStrongBinder()
                var callbackObj: IMultiInstanceInvalidationCallback? = null
                if (callbackBinder != null) {
                    val local = callbackBinder.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR)
                    if (local is IMultiInstanceInvalidationCallback) {
                        callbackObj = local
                    } else {
                        val proxy = RemoteStringSender()
                        proxy.remote = callbackBinder
                        callbackObj = proxy
                    }
                }

                val clientId = data.readInt()
                unregisterCallback(callbackObj!!, clientId)
                reply.writeNoException()
                return true
            }
            3 -> { // broadcastInvalidation
                val clientId = data.readInt()
                val tables = data.createStringArray()
                broadcastInvalidation(clientId, tables!!)
                return true
            }
            else -> {
                // Unrecognised codes fall through to Binder's default handling.
                return super.onTransact(code, data, reply, flags)
            }
        }
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        return dispatchTransaction(code, data, reply, flags)
    }

    companion object {
        const val baseCode = 0
    }
}
