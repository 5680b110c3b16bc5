/*
 * Packs a target, an argument and an integer opcode into a Runnable, so work can be posted to an
 * executor or handler and carried out later. run() casts both objects to the types its opcode
 * expects and performs one action. The actions are unrelated: advancing a sequential task runner,
 * answering biometric success, camera session and surface bookkeeping, fanning out capture
 * results, and tracking stream state. All three fields are final and set in the constructor, so an
 * instance always repeats the same action on the same objects. Pairing an opcode with the wrong
 * target or argument type fails with ClassCastException inside run().
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import androidx.biometric.BiometricFragment;

import com.yourname.qaqaccounting.ui.security.AppLockActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.core.he;
import app.core.ob;
import kotlin.jvm.internal.Intrinsics;
import app.core.sy;
import app.core.zo;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Opcodes without a case, such as 15 to 17 or anything above 27,
     * fall to the default RequestTracker branch.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.opcode) {
            case 0:
                SequentialRunner sequentialRunner = (SequentialRunner) target;
                Runnable task = (Runnable) argument;
                // getClass() is called only to raise NullPointerException on a null runner before
                // the task runs.
                sequentialRunner.getClass();
                // The finally block schedules the next queued task even when this one throws, so
                // one failing task cannot stall the queue. It also runs before the return.
                try {
                    task.run();
                    return;
                } finally {
                    sequentialRunner.scheduleNext();
                }
            case 1:
                BiometricFragment biometricFragment = (BiometricFragment) target;
                AuthResult authResult = (AuthResult) argument;
                BiometricState biometricState = biometricFragment.f0;
                // The callback is created on first use and then kept in the shared biometric
                // state, so later results reuse it.
                if (biometricState.callback == null) {
                    biometricState.callback = new zo(0, biometricState);
                }
                zo callback = (zo) biometricState.callback;
                int mode = callback.Il1lIl;
                Object owner = callback.IlI1lI;
                // The callback's Il1lIl value picks the receiver. 1 treats IlI1lI as an
                // AppLockActivity and opens the main screen, 2 treats it as a LoginActivity and
                // loads users, and any other value ignores the result.
                switch (mode) {
                    case 1:
                        Intrinsics.checkNotNullParameter(authResult, "result");
                        AppLockActivity appLockActivity = (AppLockActivity) owner;
                        int lockValue = AppLockActivity.lockState;
                        appLockActivity.navigateToMain();
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(authResult, "result");
                        LoginActivity loginActivity = (LoginActivity) owner;
                        // The load task runs in the activity's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginActivity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, new UserListLoadTask(loginActivity, null));
                        break;
                    default:
                        break;
                }
                return;
            case 2:
                CameraHandle cameraHandle = (CameraHandle) target;
                SessionCallback sessionCallback = (SessionCallback) argument;
                // The session callback is dropped from both the open set and the release map,
                // which keeps the two collections in step.
                SessionRegistry sessionRegistry = cameraHandle.sessionRegistry;
                ((Set) sessionRegistry.openSessions).remove(sessionCallback);
                ((Map) sessionRegistry.releaseMap).remove(sessionCallback);
                return;
            case 3:
                CameraHandle cameraHandle2 = (CameraHandle) target;
                ResultCompleter completer = (ResultCompleter) argument;
                // A fresh token is drawn for each open, and the completer is resolved with the
                // outcome of the OpenTask future on the direct executor.
                FutureUtils.bindTo(true, ParcelWriter.createFuture(new OpenTask(0, cameraHandle2.nextToken(), cameraHandle2)), completer, DefaultDispatchers.direct());
                return;
            case 4:
                ((SessionCallback) target).onConfig((ConfigUpdate) argument);
                return;
            case 5:
                ((SessionCallback) target).onState((StateUpdate) argument);
                return;
            case 6:
                int flags = CaptureResultDispatcher.FLAGS;
                CaptureResultDispatcher dispatcher = (CaptureResultDispatcher) target;
                dispatcher.getClass();
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) argument;
                // Listeners whose onCaptureCompleted returns true are gathered here and removed
                // only after the loop, so the set is not changed while it is being iterated. For
                // example, if only the second of three listeners returns true, only that one is
                // removed.
                HashSet hashSet = new HashSet();
                Set set = (Set) dispatcher.captureListeners;
                for (CaptureResultListener listener : (Set<CaptureResultListener>) set) {
                    if (listener.onCaptureCompleted(totalCaptureResult)) {
                        hashSet.add(listener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    set.removeAll(hashSet);
                }
                return;
            case 7:
                UseCaseCamera useCaseCamera = (UseCaseCamera) target;
                ResultCompleter completer2 = (ResultCompleter) argument;
                he cameraConfig = useCaseCamera.cameraConfig;
                // A missing camera config answers false. Otherwise the answer is whether the
                // tracker marks the config's id as active.
                if (cameraConfig == null) {
                    completer2.set(Boolean.FALSE);
                } else {
                    completer2.set(Boolean.valueOf(useCaseCamera.useCaseTracker.isActive(UseCaseCamera.idOf(cameraConfig))));
                }
                return;
            case 8:
                UseCaseCamera useCaseCamera2 = (UseCaseCamera) target;
                String useCaseId = (String) argument;
                useCaseCamera2.getClass();
                useCaseCamera2.debugLog("Use case " + useCaseId + " INACTIVE");
                // The use case is marked inactive before updateSession runs, so the session update
                // sees the new state.
                useCaseCamera2.useCaseTracker.setInactive(useCaseId);
                useCaseCamera2.updateSession();
                return;
            case 9:
                ((SyncTask) target).finish();
                return;
            case 10:
                Surface surface0 = (Surface) target;
                SurfaceTexture texture0 = (SurfaceTexture) argument;
                // Both the Surface and the SurfaceTexture it wraps are released.
                surface0.release();
                texture0.release();
                return;
            case 11:
                ChangeSource changeSource = (ChangeSource) target;
                SourceObserver changeObserver = (SourceObserver) argument;
                changeSource.getClass();
                // The observer receives the source itself as the changed value.
                changeObserver.onChanged(changeSource);
                return;
            case 12:
                SynchronizedImageReaderWrapper reader = (SynchronizedImageReaderWrapper) target;
                SynchronizedImageReaderWrapper reader2 = (SynchronizedImageReaderWrapper) argument;
                AnalysisCompanion companion = ImageAnalysisAdapter.Companion;
                reader.closeWhenIdle();
                // The second reader is optional and is skipped when null, while the first must be
                // non-null.
                if (reader2 != null) {
                    reader2.closeWhenIdle();
                }
                return;
            case 13:
                StateSource stateSource = (StateSource) target;
                SourceObserver stateObserver = (SourceObserver) argument;
                stateSource.getClass();
                stateObserver.onChanged(stateSource);
                return;
            case 14:
                SurfaceRequestHandler requestHandler = (SurfaceRequestHandler) target;
                CameraSession surfaceRequest = (CameraSession) argument;
                PreviewDefaults defaults = PreviewUseCase.DEFAULTS;
                requestHandler.handleRequest(surfaceRequest);
                return;
            case 18:
                Preconditions2.checkNotNull(target);
                throw null;
            case 19:
                ListenerOwner listenerOwner = (ListenerOwner) target;
                // A null argument fails this precondition before any removal is attempted.
                Preconditions2.checkNotNull(argument);
                listenerOwner.listeners.remove(argument);
                return;
            case 20:
                Disposable2 disposable2 = (Disposable2) target;
                Size size = Disposable2.DEFAULT_SIZE;
                disposable2.getClass();
                try {
                    // get() blocks until the surface's termination future completes, and then the
                    // global in-use count drops by one. For example, with 3 in use it logs 2
                    // alongside the unchanged total.
                    disposable2.terminationFuture.get();
                    disposable2.logCounts("Surface terminated", Disposable2.USED_COUNT.decrementAndGet(), Disposable2.TOTAL_COUNT.get());
                    return;
                } catch (Exception e) {
                    disposable2.toString();
                    LogHelper.debug("DeferrableSurface");
                    // The closed flag and use count are read under the surface's lock, so the
                    // message reports a consistent pair, and the original exception is kept as the
                    // cause.
                    synchronized (disposable2.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{disposable2, Boolean.valueOf(disposable2.closed), Integer.valueOf(disposable2.useCount)}), e);
                    }
                }
            case 21:
                FutureCallbackWrapper wrapper = (FutureCallbackWrapper) target;
                TaskDispatcher taskDispatcher = (TaskDispatcher) argument;
                ((DispatcherOwner) wrapper.owner).onDispatcherReady(taskDispatcher);
                return;
            case 22:
                TaskDispatcher taskDispatcher2 = (TaskDispatcher) target;
                Result3 result3 = (Result3) argument;
                // State updates are ignored once the dispatcher's active flag is false.
                if (taskDispatcher2.active.get()) {
                    result3.getClass();
                    StreamStateMonitor monitor = taskDispatcher2.listener;
                    monitor.getClass();
                    StreamStatus idle = StreamStatus.IDLE;
                    Object state = result3.value;
                    CameraStatus closing = CameraStatus.CLOSING;
                    Object closed = CameraStatus.CLOSED;
                    Object releasing = CameraStatus.RELEASING;
                    Object released = CameraStatus.RELEASED;
                    // Any closing or released camera state resets the monitor to IDLE. If a watch
                    // had started, it also cancels the watch's future without interrupting it and
                    // clears started, so a later open can begin a new watch.
                    if (state == closing || state == closed || state == releasing || state == released) {
                        monitor.setState(idle);
                        if (monitor.started) {
                            monitor.started = false;
                            ListenableFuture cancelableFuture = (ListenableFuture) monitor.future;
                            if (cancelableFuture != null) {
                                cancelableFuture.cancel(false);
                                monitor.future = null;
                            }
                        }
                    } else if ((state == CameraStatus.OPENING || state == CameraStatus.OPEN || state == CameraStatus.PENDING_OPEN) && !monitor.started) {
                        OrderSource orderSource = (OrderSource) monitor.source;
                        monitor.setState(idle);
                        // This list is shared by the PendingWork step and the completion listener,
                        // which both receive it.
                        ArrayList arrayList = new ArrayList();
                        // The chain runs PendingWork, then WaitForStreamStep, then StreamingStep
                        // through FutureMapper, each on the direct executor. The final future is
                        // stored so the closing branch can cancel it.
                        ChainFuture chainFuture = ChainFuture.from(ParcelWriter.createFuture(new PendingWork(monitor, orderSource, arrayList, 1)));
                        WaitForStreamStep waitStep = new WaitForStreamStep(monitor);
                        CoroutineContextHolder waitExecutor = DefaultDispatchers.direct();
                        chainFuture.getClass();
                        sy compose = FutureUtils.transform(chainFuture, waitStep, waitExecutor);
                        StreamingStep streamingStep = new StreamingStep(monitor);
                        CoroutineContextHolder mapExecutor = DefaultDispatchers.direct();
                        sy transformed = FutureUtils.transform(compose, new FutureMapper(streamingStep), mapExecutor);
                        monitor.future = transformed;
                        FutureUtils.addListener(transformed, new ob(monitor, arrayList, orderSource, 11), DefaultDispatchers.direct());
                        // started is set last, after the future and its listener are in place.
                        monitor.started = true;
                    }
                }
                return;
            case 23:
                Object closePending;
                SurfaceRegistry surfaceRegistry = (SurfaceRegistry) target;
                TextureEntry textureEntry = (TextureEntry) argument;
                GlThreadExecutor glExecutor = surfaceRegistry.executor;
                ResourceReleaser resourceReleaser = new ResourceReleaser(surfaceRegistry, 2, textureEntry);
                ClosableEntry closableEntry = (ClosableEntry) textureEntry;
                // The executor, the close listener and the pending-close flag are handled together
                // under the entry lock, so no close request can fall between them.
                synchronized (closableEntry.entryLock) {
                    closableEntry.callbackExecutor = glExecutor;
                    closableEntry.closeListener = resourceReleaser;
                    closePending = closableEntry.closeRequested ? 1 : null;
                }
                // A close that was asked for before the listener existed is replayed here, outside
                // the lock, so it now reaches the new listener.
                if (closePending != null) {
                    closableEntry.requestClose();
                }
                Surface surface = closableEntry.surface;
                SurfaceController surfaceController = surfaceRegistry.controller;
                // The controller must be initialized and this must run on its GL thread, and both
                // are checked before its surface map is touched.
                surfaceController.checkInitialized(true);
                surfaceController.checkGlThread();
                HashMap hashMap = surfaceController.outputSurfaces;
                // A surface that is already known keeps its mapping, while a new one gets the
                // NO_OUTPUT_SURFACE placeholder.
                if (!hashMap.containsKey(surface)) {
                    hashMap.put(surface, SurfaceController.NO_OUTPUT_SURFACE);
                }
                surfaceRegistry.surfaceMap.put(textureEntry, surface);
                return;
            case 24:
                SurfaceRegistry surfaceRegistry2 = (SurfaceRegistry) target;
                CameraSession cameraSession2 = (CameraSession) argument;
                // The input count goes up before the new surface is created.
                surfaceRegistry2.inputCount++;
                SurfaceController surfaceController2 = surfaceRegistry2.controller;
                surfaceController2.checkInitialized(true);
                surfaceController2.checkGlThread();
                int textureId = surfaceController2.externalTextureId;
                // The SurfaceTexture is bound to the controller's external texture, and its buffer
                // size is set to the requested resolution so incoming frames match it.
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setDefaultBufferSize(cameraSession2.resolution.getWidth(), cameraSession2.resolution.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                // The session receives the Surface along with a release callback that holds both
                // objects and runs on the registry's executor. Frame notifications go to the
                // registry on its handler.
                cameraSession2.provideSurface(surface2, surfaceRegistry2.executor, new SurfaceReleaseCallback(surfaceRegistry2, surfaceTexture, surface2));
                surfaceTexture.setOnFrameAvailableListener(surfaceRegistry2, surfaceRegistry2.handler);
                return;
            case 25:
                ((SurfaceRegistry) target).frameCallbacks.add((FrameListenerEntry) argument);
                return;
            case 26:
                ClosableEntry closableEntry2 = (ClosableEntry) target;
                AtomicReference reference = (AtomicReference) argument;
                closableEntry2.getClass();
                ((ResultCallback7) reference.get()).accept(new ResultCallback(closableEntry2));
                return;
            case 27:
                ((PreviewSurfaceListener) target).previewView.surfaceProvider.onSurfaceRequested((CameraSession) argument);
                return;
            default:
                RequestTracker tracker = (RequestTracker) target;
                CameraSession cameraSession3 = (CameraSession) argument;
                CameraSession cameraSession4 = tracker.activeRequest;
                // The active request is cleared only when it is the same instance that just
                // finished, so a newer request is never wiped by a late callback.
                if (cameraSession4 != null && cameraSession4 == cameraSession3) {
                    tracker.activeRequest = null;
                    tracker.activeInfo = null;
                }
                PendingWork pendingWork = tracker.pendingWork;
                // Pending work is disposed whatever the request was, and the field is nulled so
                // this branch cannot dispose it twice.
                if (pendingWork != null) {
                    pendingWork.dispose();
                    tracker.pendingWork = null;
                }
                return;
        }
    }
}
