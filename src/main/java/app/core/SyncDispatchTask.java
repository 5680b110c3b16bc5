/*
 * A SyncTask resets one of four kinds of target for a key, and all its inputs are fixed in final
 * fields by the constructor. execute casts the target and facade to the types for its kind. When
 * the target matches the key, it rebuilds the target's pipeline from the key, facade and context,
 * pushes the resulting configs and signals a reset. Kind 0 first disposes any pending task and
 * clears its tracker. Kind 1 holds its camera session closed during the rebuild, and the default
 * kind resets itself first and afterwards refreshes every registered child.
 */
package app.core;

import java.util.Set;

public final class SyncDispatchTask implements SyncTask {
    public final SyncContext context;
    public final ComponentFacade facade;
    /**
     * The kind decides the casts: 0 uses ImageAnalysisAdapter with PagePayload, 1 uses ListSyncer
     * with ListPayload, 2 uses MapSyncer with RootWrapper, and any other value uses StreamSharing
     * with the facade as given.
     */
    public final int kind;
    public final String key;
    public final SyncTarget target;

    /**
     * The target and facade must have the types the kind expects; otherwise execute fails with
     * ClassCastException at its first cast.
     */
    public SyncDispatchTask(SyncTarget syncTarget, String str, ComponentFacade componentFacade, SyncContext syncContext, int i) {
        this.kind = i;
        this.target = syncTarget;
        this.key = str;
        this.facade = componentFacade;
        this.context = syncContext;
    }

    @Override // app.core.SyncTask
    public final void execute() {
        int i = this.kind;
        SyncContext syncContext = this.context;
        ComponentFacade componentFacade = this.facade;
        String str = this.key;
        SyncTarget syncTarget = this.target;
        switch (i) {
            case 0:
                ImageAnalysisAdapter imageAnalysisAdapter = (ImageAnalysisAdapter) syncTarget;
                PagePayload pagePayload = (PagePayload) componentFacade;
                ParcelWriter.check();
                // The pending task is disposed and the tracker cleared before the key check. A key
                // that does not match still leaves the adapter with no pending task and an empty
                // tracker.
                Disposable2 disposable2 = imageAnalysisAdapter.pendingTask;
                if (disposable2 != null) {
                    disposable2.dispose();
                    imageAnalysisAdapter.pendingTask = null;
                }
                imageAnalysisAdapter.tracker.clear();
                if (imageAnalysisAdapter.matches(str)) {
                    // The pipeline is built and its configs applied before notifyReset, so
                    // listeners see the new configs.
                    imageAnalysisAdapter.updateConfigs(imageAnalysisAdapter.createPipeline(str, pagePayload, syncContext).build());
                    imageAnalysisAdapter.notifyReset();
                    return;
                }
                return;
            case 1:
                ListSyncer listSyncer = (ListSyncer) syncTarget;
                ListPayload listPayload = (ListPayload) componentFacade;
                CameraConfigs cameraConfigs = ListSyncer.DEFAULT_CONFIGS;
                if (listSyncer.matches(str)) {
                    CameraSession cameraSession = listSyncer.session;
                    ParcelWriter.check();
                    // The session is marked closed before the pipeline is replaced. It is reopened
                    // and flushed only after notifyReset, so the rebuild and the notification
                    // happen while closed is true.
                    cameraSession.closed = true;
                    listSyncer.setResetting(true);
                    // Unlike kinds 0 and 2, this kind keeps the new pipeline on the syncer before
                    // building its configs.
                    listSyncer.pipeline = listSyncer.createPipeline(str, listPayload, syncContext);
                    listSyncer.updateConfigs(listSyncer.pipeline.build());
                    listSyncer.notifyReset();
                    CameraSession cameraSession2 = listSyncer.session;
                    ParcelWriter.check();
                    cameraSession2.closed = false;
                    cameraSession2.flush();
                    return;
                }
                // On a key that does not match, the resetting flag is set to false and nothing is
                // rebuilt.
                listSyncer.setResetting(false);
                return;
            case 2:
                MapSyncer mapSyncer = (MapSyncer) syncTarget;
                RootWrapper rootWrapper = (RootWrapper) componentFacade;
                MapMarker mapMarker = MapSyncer.DEFAULT_MARKER;
                if (mapSyncer.matches(str)) {
                    mapSyncer.updateConfigs(mapSyncer.createPipeline(str, rootWrapper, syncContext).build());
                    mapSyncer.notifyReset();
                    return;
                }
                return;
            default:
                StreamSharing streamSharing = (StreamSharing) syncTarget;
                // reset runs before the key check, so it happens even when the key does not match.
                streamSharing.reset();
                if (streamSharing.matches(str)) {
                    // Here the result of createPipeline goes to updateConfigs as it is, with no
                    // build() call as in the other kinds.
                    streamSharing.updateConfigs(streamSharing.createPipeline(str, componentFacade, syncContext));
                    streamSharing.notifyReset();
                    SetRegistry registry = streamSharing.registry;
                    ParcelWriter.check();
                    // Propagate the reset to every registered child
                    for (SyncTarget child : (Set<SyncTarget>) registry.children) {
                        // Children are refreshed only after the parent has applied its new configs
                        // and signalled its reset.
                        registry.refresh(child);
                    }
                    return;
                }
                return;
        }
    }
}
