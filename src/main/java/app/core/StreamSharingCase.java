/*
 * Shares one camera stream among a set of child use cases held in a SetRegistry. onCreateSession
 * merges the children's configs into a single resolution list and priority. onSurfaceUpdated calls
 * createSharedEdge, which builds one input StreamEdge, a processing node that fans it out into one
 * output edge per child, and the session pipeline. The pipeline is kept for onSurfaceRequested.
 * releaseEdges tears the edges and node down again. Pause, resume and stop calls are forwarded to
 * every child.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StreamSharingCase extends SyncTarget {
    public final SharingConfig sharedConfig;
    public final SetRegistry childrenNode;
    public MetaListener pipeline;

    /**
     * Both edge fields receive the same StreamEdge in createSharedEdge; pendingEdge is also the
     * one linked as the session consumer.
     */
    public StreamEdge pendingEdge;
    public StreamEdge sharingEdge;

    /**
     * Processing node that splits the shared input into per-child outputs; null until
     * createSharedEdge runs and again after releaseEdges.
     */
    public SolverContext outputNode;

    /**
     * Children without a capture type option are skipped, so the child types list can be shorter
     * than the set. With an empty set it is simply empty.
     */
    public static SharingConfig buildConfig(HashSet set) {
        ConfigBuilder builder = new ConfigBuilder(2);
        MutableOptions options = builder.mutableConfig;
        options.insertOption(InputFormatOptions.OPTION_INPUT_FORMAT, 34);
        options.insertOption(ComponentFacade.OPTION_CAPTURE_TYPE, StreamKind.STREAM_SHARING);
        List list = new ArrayList();
        for (SyncTarget child : (HashSet<SyncTarget>) set) {
            if (child.currentConfig.containsOption(ComponentFacade.OPTION_CAPTURE_TYPE)) {
                list.add(child.currentConfig.getCaptureType());
            }
        }
        options.insertOption(SharingConfig.OPTION_CHILD_TYPES, list);
        options.insertOption(SettingsProvider.OPTION_MODE, 2);
        return new SharingConfig(ComponentNode.from(options));
    }

    public StreamSharingCase(AppScreenCallbacks camera, HashSet set, ConfigFactory factory) {
        // buildConfig runs twice, giving the superclass and sharedConfig separate configs built
        // from the same children.
        super(buildConfig(set));
        this.sharedConfig = buildConfig(set);
        ContentListener contentListener = new ContentListener(11, this);
        this.childrenNode = new SetRegistry(camera, set, factory, contentListener);
    }

    @Override
    public final ConfigProvider createSessionFor(Node options) {
        return new ConfigBuilder(MutableOptions.from(options), 2);
    }

    /**
     * Each non-null resource is closed and its field cleared in turn, so a second call finds
     * everything null and does nothing. Edges are disconnected only on the main thread, enforced
     * by checkMainThread.
     */
    public final void releaseEdges() {
        StreamEdge edge = this.pendingEdge;
        if (edge != null) {
            ParcelWriter.checkMainThread();
            edge.disconnect();
            edge.closed = true;
            this.pendingEdge = null;
        }
        StreamEdge sharing = this.sharingEdge;
        if (sharing != null) {
            ParcelWriter.checkMainThread();
            sharing.disconnect();
            sharing.closed = true;
            this.sharingEdge = null;
        }
        SolverContext node = this.outputNode;
        if (node != null) {
            node.release();
            this.outputNode = null;
        }
    }

    @Override
    public final void onDetachChildren() {
        // Edges go first, so children are unbound only after the shared stream they fed is torn
        // down.
        releaseEdges();
        SetRegistry registry = this.childrenNode;
        for (SyncTarget child : (Set<SyncTarget>) registry.children) {
            child.unbindFromCamera(registry);
        }
    }

    @Override
    public final ComponentFacade onCreateSession(OrderSource cameraInfo, ConfigProvider provider) {
        ConfigView mutable = provider.getMutableConfig();
        SetRegistry registry = this.childrenNode;
        registry.getClass();
        HashSet hashSet = new HashSet();
        Iterator it = registry.children.iterator();
        AppScreenCallbacks parent;
        while (true) {
            boolean hasNext = it.hasNext();
            parent = registry.parentCamera;
            if (!hasNext) {
                break;
            }
            SyncTarget child = (SyncTarget) it.next();
            // Each child's config merges the parent camera state with that child's fallback
            // config, using defaults.
            hashSet.add(child.mergeConfigs(parent.getState(), null, child.getFallbackConfig(true, registry.configFactory)));
        }
        // Default when no child declares resolutions: the parent camera's supported list for
        // format 34.
        List resolutions = new ArrayList(parent.getState().getSupportedResolutions(34));
        Rect sensorRect = parent.getControl().getSensorRect();
        RectF rectF = GeometryUtils.NORMALIZED_RECT;
        new Size(sensorRect.width(), sensorRect.height());
        ConfigKey resolutionsKey = SettingsProvider.OPTION_RESOLUTIONS;
        // The first child that declares its own resolutions wins
        for (ComponentFacade config : (HashSet<ComponentFacade>) hashSet) {
            List childResolutions = (List) config.retrieveOptionOrDefault(SettingsProvider.OPTION_RESOLUTIONS, null);
            if (childResolutions != null) {
                resolutions = childResolutions;
                break;
            }
        }
        MutableOptions options = (MutableOptions) mutable;
        options.insertOption(resolutionsKey, resolutions);
        ConfigKey priorityKey = ComponentFacade.OPTION_PRIORITY;
        // Result is the highest child priority, never below 0: children with 1 and 3 give 3, while
        // all-negative priorities give 0.
        int priority = 0;
        for (ComponentFacade config : (HashSet<ComponentFacade>) hashSet) {
            priority = Math.max(priority, ((Integer) config.retrieveOption(ComponentFacade.OPTION_PRIORITY)).intValue());
        }
        options.insertOption(priorityKey, priority);
        return provider.getUseCaseConfig();
    }

    @Override
    public final Set requiredCameraModes() {
        HashSet hashSet = new HashSet();
        hashSet.add(3);
        return hashSet;
    }

    @Override
    public final void onPause() {
        for (SyncTarget child : (Set<SyncTarget>) this.childrenNode.children) {
            child.onPause();
        }
    }

    @Override
    public final SyncContext onSurfaceRequested(Node options) {
        // Needs pipeline to be set by createSharedEdge first; the options are merged into the live
        // capture options and the session is rebuilt.
        pipeline.captureOptions.addOptions(options);
        updateSessionConfig(pipeline.build());
        // The returned spec is a copy of the attached spec with only its options replaced.
        SolverContext specBuilder = this.attachedSpec.toBuilder();
        specBuilder.spec = options;
        return specBuilder.build();
    }

    @Override
    public final void onResume() {
        SetRegistry registry = this.childrenNode;
        for (SyncTarget child : (Set<SyncTarget>) registry.children) {
            child.bindToCamera(registry, null, child.getFallbackConfig(true, registry.configFactory));
        }
    }

    public final SessionSettings createSharedEdge(String cameraId, ComponentFacade config, SyncContext spec) {
        ParcelWriter.checkMainThread();
        AppScreenCallbacks camera = getCamera();
        camera.getClass();
        Matrix matrix = this.transformMatrix;
        boolean hasTransform = camera.hasTransform();

        Size size = spec.resolution;
        Rect rect = this.cropRect;
        // Without a viewport crop the whole stream is used, so a 1920x1080 resolution yields
        // Rect(0, 0, 1920, 1080).
        if (rect == null) {
            int width = size.getWidth();
            int height = size.getHeight();
            rect = new Rect(0, 0, width, height);
        }
        int rotation = this.getRelativeRotation(camera, false);
        boolean mirroring = isMirroringRequired(camera);
        this.sharingEdge = (this.pendingEdge = new StreamEdge(3, 34, spec, matrix, hasTransform, rect, rotation, -1, mirroring));
        // The processor is chosen by the spec's format key and owned by the new output node.
        ProcessorHandle processor = (ProcessorHandle) ProcessorFactory.INSTANCE.create(spec.formatKey);
        this.outputNode = new SolverContext(camera, processor);

        StreamEdge inputEdge = this.sharingEdge;
        SetRegistry registry = this.childrenNode;
        registry.getClass();
        HashMap hashMap = new HashMap();
        for (SyncTarget child : (Set<SyncTarget>) registry.children) {
            boolean isMapSyncer = child instanceof MapSyncer;
            int rotationDegrees = 0;
            // Only MapSyncer children get a rotation, read from their target rotation option
            // (default 0); every other child keeps 0.
            if (isMapSyncer) {
                MapSyncer syncer = (MapSyncer) child;
                rotationDegrees = registry.parentCamera.getState().getSensorRotationDegrees((Integer) ((SettingsProvider) syncer.currentConfig).retrieveOptionOrDefault(SettingsProvider.OPTION_TARGET_ROTATION, 0));
            }
            // ListSyncer children get targets 4 and format 256; MapSyncer gets 1 and others 2,
            // both with format 34.
            int targets = isMapSyncer ? 1 : child instanceof ListSyncer ? 4 : 2;
            int format = child instanceof ListSyncer ? 256 : 34;
            Rect rect2 = inputEdge.cropRect;
            RectF rectF = GeometryUtils.NORMALIZED_RECT;
            // Each child's output size is the shared crop size put through rotateSize with that
            // child's rotation.
            Size outputSize = GeometryUtils.rotateSize(rotationDegrees, new Size(rect2.width(), rect2.height()));
            boolean childMirroring = child.isMirroringRequired(registry);
            // A random UUID keeps each child's OutputSpec distinct even when all other fields
            // match.
            UUID randomUUID = UUID.randomUUID();
            hashMap.put(child, new OutputSpec(randomUUID, targets, format, rect2, outputSize, rotationDegrees, childMirroring));
        }
        SolverContext node = this.outputNode;
        StreamEdge sharing = this.sharingEdge;
        ArrayList arrayList = new ArrayList(hashMap.values());
        OutputBundle bundle = new OutputBundle(sharing, arrayList);
        node.getClass();
        ParcelWriter.checkMainThread();

        node.spec = bundle;
        node.outputs = new OutputMap();

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            OutputSpec output = (OutputSpec) it.next();
            OutputMap outputs = (OutputMap) node.outputs;
            Rect rect3 = output.cropRect;
            Matrix matrix2 = new Matrix(bundle.inputEdge.transform);
            RectF rectF = new RectF(rect3);
            RectF rectF2 = GeometryUtils.NORMALIZED_RECT;
            Size size2 = output.size;
            // Output transform: the input transform followed by a mapping from the crop rect onto
            // the full output rect, with the output's rotation and mirroring applied.
            matrix2.postConcat(GeometryUtils.getRectToRect(output.rotationDegrees, rectF, new RectF(0.0f, 0.0f, size2.getWidth(), size2.getHeight()), output.mirroring));
            // Rejects an output whose rotated crop does not match the aspect ratio of its target
            // size.
            Checks.checkArgument(GeometryUtils.isAspectRatioMatching(GeometryUtils.rotateSize(output.rotationDegrees, new Size(rect3.width(), rect3.height())), false, size2));
            SolverContext specBuilder = bundle.inputEdge.streamSpec.toBuilder();
            specBuilder.payload = size2;
            SyncContext outputStreamSpec = specBuilder.build();
            // Rotation is what remains after the output's own rotation (input 270, output 90 gives
            // 180); mirroring is set only when input and output mirroring differ.
            outputs.put(output, new StreamEdge(output.targets, output.format, outputStreamSpec, matrix2, false, new Rect(0, 0, size2.getWidth(), size2.getHeight()), bundle.inputEdge.rotationDegrees - output.rotationDegrees, -1, bundle.inputEdge.mirroring != output.mirroring));
        }
        OutputMap outputMap = (OutputMap) node.outputs;
        PendingRequest request = bundle.inputEdge.createSurfaceRequest((AppScreenCallbacks) node.owner);
        request.addListener(ThreadUtils.mainThreadExecutor(), new OutputMapCallback(outputMap));
        ProcessorHandle handle = (ProcessorHandle) node.payload;
        DefaultProcessor defaultProcessor = (DefaultProcessor) handle;
        // A released processor cannot take the request, so it is invalidated instead of submitted.
        if (defaultProcessor.released.get()) {
            request.invalidate();
        } else {
            defaultProcessor.submit(new DispatchRunnable(defaultProcessor, 24, request), new FailureRunnable(request, 1));
        }
        // Each output edge is connected to the input and gets an EdgeCallback in its close
        // listeners.
        for (Map.Entry entry : (Set<Map.Entry>) ((OutputMap) node.outputs).entrySet()) {
            node.connectOutput(bundle.inputEdge, entry);
            StreamEdge value = (StreamEdge) entry.getValue();
            EdgeCallback callback = new EdgeCallback(node, bundle.inputEdge, entry, 6);
            value.getClass();
            ParcelWriter.checkMainThread();
            value.checkNotClosed();
            value.closeListeners.add(callback);
        }
        OutputMap finalOutputs = (OutputMap) node.outputs;
        HashMap hashMap2 = new HashMap();
        // Joins child to OutputSpec with OutputSpec to edge, giving each child its own StreamEdge.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            hashMap2.put((SyncTarget) entry2.getKey(), (StreamEdge) finalOutputs.get(entry2.getValue()));
        }
        HashMap hashMap3 = registry.childEdges;
        // Edges from any earlier call are replaced entirely, not merged.
        hashMap3.clear();
        hashMap3.putAll(hashMap2);
        for (Map.Entry entry3 : (Set<Map.Entry>) hashMap3.entrySet()) {
            SyncTarget child = (SyncTarget) entry3.getKey();
            StreamEdge childEdge = (StreamEdge) entry3.getValue();
            child.setViewPortCropRect(childEdge.cropRect);
            child.setSensorTransform(childEdge.transform);
            // Each child gets its crop rect and transform before its spec is updated and it is
            // reset.
            child.attachedSpec = child.onSurfaceUpdated(childEdge.streamSpec);
            child.notifyReset();
        }
        MetaListener builder = MetaListener.createFrom(config, spec.resolution);
        StreamEdge consumer = this.pendingEdge;
        consumer.getClass();
        ParcelWriter.checkMainThread();
        consumer.checkNotClosed();
        // Linking the consumer a second time fails this check, so createSharedEdge can run only
        // once for the same pendingEdge.
        Checks.checkState("Consumer can only be linked once.", !consumer.consumerLinked);
        consumer.consumerLinked = true;
        builder.addSurface(consumer.deferrableSurface, RangeDefaults.DEFAULT);
        builder.captureOptions.addCallback(registry.captureCallback);
        Node extraOptions = spec.extraOptions;
        if (extraOptions != null) {
            builder.captureOptions.addOptions(extraOptions);
        }
        SyncDispatchTask task = new SyncDispatchTask(this, cameraId, config, spec, 3);
        builder.errorListeners.add(task);
        // Stored so onSurfaceRequested can add options and rebuild the session later.
        this.pipeline = builder;
        return builder.build();
    }

    @Override
    public final void onStop() {
        for (SyncTarget child : (Set<SyncTarget>) this.childrenNode.children) {
            child.onStop();
        }
    }

    @Override
    public final ComponentFacade getFallbackConfig(boolean applyDefaults, ConfigFactory factory) {
        SharingConfig config = this.sharedConfig;
        // Returns null when the factory has no config and no defaults are merged in; otherwise the
        // options are wrapped as a use case config.
        Node options = factory.getConfig(config.getCaptureType(), 1);
        if (applyDefaults) {
            options = Node.merge(options, config.childOptions);
        }
        if (options == null) {
            return null;
        }
        return ((ConfigBuilder) createSessionFor(options)).getUseCaseConfig();
    }

    @Override
    public final SyncContext onSurfaceUpdated(SyncContext spec) {
        // Rebuilds the shared edge and session from the new spec, then reports the case active and
        // returns the spec unchanged.
        updateSessionConfig(createSharedEdge(getCameraId(), currentConfig, spec));
        notifyActive();
        return spec;
    }
}
