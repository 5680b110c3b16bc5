/*
 * Sets up camera image analysis: it sizes an ImageReader for the camera resolution, optionally
 * adds a second reader for rotated or RGBA output, and hands incoming frames to an AnalyzerHost
 * that passes them on to the registered analyzer. onSuggestedResolutionUpdated builds the pipeline
 * and stores it in a field, so buildAnalysisConfig depends on it having run first. Crop rect,
 * sensor transform, rotation, secondary reader and analyzer are pushed into the shared host,
 * mostly under the host's own lock. onDetach and markStopped switch the host's stopped flag.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.util.Range;
import android.util.Size;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A use case that provides CPU accessible images for an app to perform analysis on.
 */
public final class ImageAnalysisAdapter extends SyncTarget {

    public static final ImageAnalysisDefaults Companion = new ImageAnalysisDefaults();
    /**
     * Guards the analyzer field and the notifyActive call in setAnalyzer.
     */
    public final Object lock = new Object();
    public final AnalyzerHost imageAnalysisNode;
    public ImageInfoHolder analyzer;
    public MetaListener pipeline;
    public SurfaceProcessor surfaceProcessor;

    public ImageAnalysisAdapter(PagePayload config) {
        super(config);
        // Analysis mode 1 selects the blocking host; any other value, including the default 0,
        // selects a ResourceHolder on the configured executor.
        if (((Integer) ((PagePayload) useCaseConfig).getOption(PagePayload.OPTION_ANALYSIS_MODE,
                Integer.valueOf(0))).intValue() == 1) {
            imageAnalysisNode = new BlockingAnalyzerHost();
        } else {
            Dispatcher futuresExecutor = DefaultDispatchers.io();
            Executor
                    backgroundExecutor =
                    (Executor) config.getOption(ValueContainer.EXECUTOR, futuresExecutor);
            imageAnalysisNode = new ResourceHolder(backgroundExecutor);
        }
        imageAnalysisNode.strategy = getBackpressureStrategy();
        // The rotate-output option defaults to false when it is not set.
        imageAnalysisNode.mirrored =
                ((Boolean) ((PagePayload) useCaseConfig).getOption(PagePayload.OPTION_ROTATE_OUTPUT, Boolean.FALSE));
    }

    public final MetaListener createPipeline(
            String cameraId,
            final PagePayload config,
            ModeSnapshot captureRange) {
        // Must run on the main thread because it replaces and disposes the shared surfaceProcessor
        // field.
        ThreadChecks.checkMainThread();

        Size resolution = captureRange.resolution;
        Dispatcher futuresExecutor = DefaultDispatchers.io();
        Executor
                backgroundExecutor =
                (Executor) config.getOption(ValueContainer.EXECUTOR, futuresExecutor);
        final Executor executor = backgroundExecutor;
        Objects.requireNonNull(executor);

        // Maximum number of images the capture reader can hold.
        int format;
        // The reader's image capacity comes from the queue-depth option (default 6) in mode 1, and
        // is a fixed 4 otherwise, although the variable is named format.
        if (((Integer) ((PagePayload) useCaseConfig).getOption(PagePayload.OPTION_ANALYSIS_MODE, 0)).intValue()
                == 1) {
            format = ((Integer) ((PagePayload) useCaseConfig).getOption(PagePayload.OPTION_QUEUE_DEPTH,

                    Integer.valueOf(6))).intValue();
        } else {
            format = 4;
        }
        TypeChecks.verifyCast(
                config.getOption(PagePayload.OPTION_READER_PROVIDER, null));

        final ImageReader
                reader =
                ImageReader.newInstance(
                        resolution.getWidth(),
                        resolution.getHeight(),
                        useCaseConfig.getInputFormat(),
                        format);
        final ImageReaderWrapper
                readerWrapper =
                new ImageReaderWrapper(reader);

        SynchronizedImageReaderWrapper captureWrapper = new SynchronizedImageReaderWrapper(readerWrapper);

        SynchronizedImageReaderWrapper resultWrapper = null;

        // Width and height are swapped when the rotated output is turned by 90 or 270 degrees.
        int meteringWidth;
        // The flag is 1 only when a camera is attached, rotate-output is on and the relative
        // rotation is 90 or 270, since rotation % 180 is nonzero only for those.
        if (getAttachedCamera() != null) {
            AppScreenCallbacks currentAppScreen = getAttachedCamera();

            if (((Boolean) ((PagePayload) useCaseConfig).getOption(
                    PagePayload.OPTION_ROTATE_OUTPUT, Boolean.FALSE))) {
                boolean closeSurfaceOnDetach = this.getRelativeRotation(currentAppScreen, false) % 180 != 0;
                meteringWidth = closeSurfaceOnDetach ? 1 : 0;
            } else {
                meteringWidth = 0;
            }
        } else {
            meteringWidth = 0;
        }

        // With the flag set, a 640x480 capture gives a 480x640 second reader; otherwise the size
        // is unchanged.
        int shouldCheckHeight = meteringWidth != 0 ? resolution.getHeight() : resolution.getWidth();
        int shouldCheckWidth = meteringWidth != 0 ? resolution.getWidth() : resolution.getHeight();

        // Strategy 2 gives RGBA_8888 output; the default strategy 1 gives YUV_420_888.
        int resultWrapperFormat = getBackpressureStrategy() == 2
                ? PixelFormat.RGBA_8888
                : ImageFormat.YUV_420_888;
        boolean shouldUseStrategy =
                (useCaseConfig.getInputFormat() == ImageFormat.YUV_420_888)
                        && (getBackpressureStrategy() == 2);
        // Reduces to: YUV input and either an attached camera with nonzero relative rotation or
        // the pixel-shift option set to TRUE.
        boolean shouldUseRotationOptions =
                useCaseConfig.getInputFormat() == ImageFormat.YUV_420_888
                        && !((getAttachedCamera() == null
                        || getRelativeRotation(getAttachedCamera(), false) == 0)
                        && !Boolean.TRUE.equals(
                        ((PagePayload) useCaseConfig).getOption(
                                PagePayload.OPTION_PIXEL_SHIFT, null)));
        if (shouldUseStrategy || shouldUseRotationOptions) {
            // Second reader that holds the converted output images.
            final ImageReader
                    result =
                    ImageReader.newInstance(
                            shouldCheckHeight,
                            shouldCheckWidth,
                            resultWrapperFormat,
                            captureWrapper.getMaxImages());
            final ImageReaderWrapper
                    resultReaderWrapper =
                    new ImageReaderWrapper(result);
            resultWrapper = new SynchronizedImageReaderWrapper(resultReaderWrapper);
        }

        // When no second reader is built, the host's secondaryReader is left as it was.
        if (resultWrapper != null) {
            AnalyzerHost host = imageAnalysisNode;
            synchronized (host.lock) {
                host.secondaryReader = resultWrapper;
            }
        }

        AppScreenCallbacks attachedCamera = getAttachedCamera();
        if (attachedCamera != null) {
            imageAnalysisNode.rotation = getRelativeRotation(attachedCamera, false);
        }

        // Frames from the capture reader go to the host on the executor from the config, or the io
        // dispatcher by default.
        captureWrapper.setOnImageAvailableListener(imageAnalysisNode, executor);

        MetaListener
                pipeline =
                MetaListener.create(config, captureRange.resolution);
        if (captureRange.target != null) {
            pipeline.sessionBuilder.merge(captureRange.target);
        }

        // Disposes the previous surface before replacing it, so the old one is not left open when
        // the pipeline is rebuilt.
        if (this.surfaceProcessor != null) {
            this.surfaceProcessor.dispose();
        }

        this.surfaceProcessor = new SurfaceProcessor(captureWrapper.getSurface(), resolution, useCaseConfig.getInputFormat()
        );

        // Once the processor's future completes, a task that receives both reader wrappers is
        // posted to the main dispatcher.
        FutureUtils.nonCancellable(this.surfaceProcessor.future)
                .addListener(
                        new DispatchRunnable2(
                                captureWrapper, 12, resultWrapper), DefaultDispatchers.main());

        Range frameRateRange = captureRange.frameRateRange;
        SessionBuilder sessionBuilder = pipeline.sessionBuilder;
        // Throws NullPointerException here if the pipeline has no session builder.
        sessionBuilder.getClass();
        OptionKey option = SessionDefaults.TARGET_RANGE;
        sessionBuilder.config.setOption(option, frameRateRange);

        pipeline.addSurface(this.surfaceProcessor, captureRange.mode);

        // Registered on the pipeline with the camera id, config and capture range it was built
        // from.
        SyncDispatchTask task = new SyncDispatchTask(this, cameraId, config, captureRange, 0);
        pipeline.listeners.add(task);

        return pipeline;
    }

    /**
     * Releases the current surface and resets the analyzer host.
     */
    @Override
    public final void onDetach() {
        ThreadChecks.checkMainThread();

        if (this.surfaceProcessor != null) {
            this.surfaceProcessor.dispose();
            this.surfaceProcessor = null;
        }

        // Clears the stopped flag that markStopped sets, so the host starts from a clean state
        // after it is cleared.
        imageAnalysisNode.stopped = false;
        imageAnalysisNode.clear();
    }

    @Override
    public final ComponentFacade updateRequiredResolution(OrderSource previousTimeline,
                                                          ConfigBuilder moduleRegistry) {
        Boolean
                flipAxis =
                (Boolean)
                        ((PagePayload) useCaseConfig).getOption(
                                PagePayload.OPTION_PIXEL_SHIFT, null);

        // The pixel-shift option wins when it is set; otherwise outputForced follows whether the
        // timeline enables ImageRotation.
        boolean trackSensorActive = previousTimeline.getTimeline().isEnabled(ImageRotation.class);
        imageAnalysisNode.outputForced = flipAxis != null ? flipAxis.booleanValue() : trackSensorActive;

        synchronized (lock) {
        }
        return moduleRegistry.getUseCaseConfig();
    }

    @Override
    public final void setCropRect(Rect rect) {
        this.viewPortCropRect = rect;
        AnalyzerHost host = imageAnalysisNode;
        synchronized (host.lock) {
            host.cropRect = rect;
            // Stores the caller's Rect itself and also a separate copy in the snapshot, which
            // later changes to the caller's object do not reach.
            host.cropRectSnapshot = new Rect(host.cropRect);
        }
    }

    @Override
    public final ModeSnapshot buildAnalysisConfig(Target cameraInfo) {
        // Uses the pipeline field, so onSuggestedResolutionUpdated must already have built it or
        // this throws NullPointerException.
        pipeline.sessionBuilder.merge(cameraInfo);
        pushTree(pipeline.build());
        SnapshotBuilder snapshotBuilder = currentSnapshot.toBuilder();
        snapshotBuilder.target = cameraInfo;
        return snapshotBuilder.build();
    }

    @Override
    public final void markStopped() {
        // Stays true until onDetach resets it.
        imageAnalysisNode.stopped = true;
    }

    public final int getBackpressureStrategy() {
        // Reads the output-format option with a default of 1; createPipeline treats only the value
        // 2 as the RGBA path.
        return (Integer) ((PagePayload) useCaseConfig).getOption(PagePayload.OPTION_OUTPUT_FORMAT, 1);
    }

    /**
     * Sets the analyzer that receives incoming images and the executor it runs on.
     */
    public final void setAnalyzer(ExecutorService executor, final ImageAnalyzer analyzer) {

        // Takes this object's lock and then the host's lock, so the host's analyzer and executor
        // change together.
        synchronized (lock) {
            AnalyzerHost host = imageAnalysisNode;
            ForwardingConsumer consumer = new ForwardingConsumer(analyzer);
            synchronized (host.lock) {
                host.analyzer = consumer;
                host.executor = executor;
            }
            // notifyActive is called only when no analyzer was set before, so replacing an
            // analyzer does not call it again.
            if (this.analyzer == null) {
                notifyActive();
            }
            this.analyzer = analyzer;
        }
    }

    @Override
    public final ComponentFacade toImageProxy(boolean isFrontCamera, ProviderResolver cameraInfo) {
        ComponentFacade
                analysisConfig =
                ImageAnalysisDefaults.DEFAULT_CONFIG;
        Target target =
                cameraInfo.get(analysisConfig.getOutputKey(), 1);
        if (isFrontCamera) {
            target = Target.flip(target, analysisConfig);
        }
        // Returns null when no target is found or flipping yields null.
        return target == null ? null : ((MultiModeDispatcher) createImageProxy(target)).getUseCaseConfig();
    }

    @Override
    public final ModeSnapshot onSuggestedResolutionUpdated(
            ModeSnapshot suggestedResolution) {
        PagePayload config = (PagePayload) useCaseConfig;
        // Rebuilds the whole pipeline for the new resolution and keeps it for later
        // buildAnalysisConfig calls; the suggested resolution is returned unchanged.
        pipeline = createPipeline(
                getCameraId(),
                config,
                suggestedResolution);
        pushTree(pipeline.build());
        return suggestedResolution;
    }

    @Override
    public final ConfigBuilder createImageProxy(Target target) {
        return new MultiModeDispatcher(ImageProxyFactory.create(target));
    }

    @Override
    public final void setSensorTransform(Matrix sensorToBufferTransform) {
        super.setSensorTransform(sensorToBufferTransform);
        AnalyzerHost host = imageAnalysisNode;
        // As with the crop rect, the snapshot is an independent Matrix copy made under the host
        // lock.
        synchronized (host.lock) {
            host.sensorTransform = sensorToBufferTransform;
            host.sensorTransformSnapshot = new Matrix(host.sensorTransform);
        }
    }

    /**
     * @return a string containing the class name and target.
     */
    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(getName());
    }
}
