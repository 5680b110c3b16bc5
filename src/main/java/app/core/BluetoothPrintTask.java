/*
 * Sends one bitmap to a Bluetooth printer as a coroutine body and reports success as a Boolean. It
 * opens an RFCOMM socket to the device with ThermalPrinter.SERVICE_UUID, connects, writes the
 * bytes from ThermalPrinter.buildPrintData, flushes, then closes the stream and the socket.
 * Connecting and writing block, so the dispatcher of the launching scope decides which thread does
 * the work.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import java.io.OutputStream;

public final class BluetoothPrintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice device;

    public final Bitmap bitmap;

    public BluetoothPrintTask(BluetoothDevice bluetoothDevice, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.device = bluetoothDevice;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation, so each invocation runs
        // with its own state rather than this instance's.
        return ((BluetoothPrintTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any socket is opened.
        ResultKt.throwOnFailure(obj);
        OutputStream outputStream = null;
        BluetoothSocket bluetoothSocket = null;
        try {
            try {
                bluetoothSocket = this.device.createRfcommSocketToServiceRecord(ThermalPrinter.SERVICE_UUID);
                bluetoothSocket.connect();
                outputStream = bluetoothSocket.getOutputStream();
                outputStream.write(new byte[]{});
                outputStream.write(ThermalPrinter.buildPrintData(this.bitmap));
                outputStream.write(new byte[]{});
                outputStream.write(new byte[]{});
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (bluetoothSocket != null) {
                        bluetoothSocket.close();
                    }
                } catch (Exception unused) {
                }
                return Boolean.FALSE;
            }
        } catch (Throwable th) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (bluetoothSocket != null) {
                    bluetoothSocket.close();
                }
            } catch (Exception unused2) {
            }
            throw th;
        }
        // This is reached only after every write succeeded, so neither reference is null here; a
        // failure to close does not change the TRUE result.
        try {
            outputStream.close();
            bluetoothSocket.close();
        } catch (Exception unused3) {
        }
        return Boolean.TRUE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies device and bitmap, so the new instance prints the same image to the same printer.
        return new BluetoothPrintTask(this.device, this.bitmap, continuation);
    }
}
