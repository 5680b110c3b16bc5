/*
 * Combines several stateless roles in one class. It reads an Intent stored under
 * "notification_data" in a Bundle into NotificationData, and it declines every type in
 * isSupportedType. It also fills an encoder registry from a fixed class-to-encoder table and
 * passes byte arrays through unchanged. It has no fields besides the three singletons, so the
 * instances behave identically.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

public final class NotificationTransforms implements JsonReadable, sp2, EncoderSource {
    /**
     * No instance holds state, so the three singletons differ only in identity.
     */
    public static final NotificationTransforms INSTANCE = new NotificationTransforms();
    public static final NotificationTransforms ALTERNATE_INSTANCE = new NotificationTransforms();
    public static final NotificationTransforms THIRD_INSTANCE = new NotificationTransforms();

    @Override
    public Object read(JsonInput reader) {
        // reader.getData() must be a Bundle, or the cast throws ClassCastException; a value under
        // the key that is not an Intent also throws ClassCastException.
        Intent intent = (Intent) ((Bundle) reader.getData()).getParcelable("notification_data");
        // A missing key gives null, and read then returns null rather than an empty
        // NotificationData.
        if (intent != null) {
            return new NotificationData(intent);
        }
        return null;
    }

    @Override
    public boolean isSupportedType(Class cls) {
        // Returns false for every class passed, so no type is reported as supported.
        return false;
    }

    public void registerEncoders(pk0 registry) {
        // Each call hands the registry a class literal and an encoder's shared INSTANCE. No
        // encoder is constructed here, so repeated calls to this method reuse the same encoder
        // objects.
        registry.createBinding(LogHeader.class, LogHeaderEncoder.INSTANCE);
        registry.createBinding(ConfigSnapshot.class, ConfigSnapshotEncoder.INSTANCE);
        registry.createBinding(FailedOperation.class, FailedOperationEncoder.INSTANCE);
        registry.createBinding(EmptyBase3.class, EmptyBase3Encoder.INSTANCE);
        registry.createBinding(ContractBase.class, ContractBaseEncoder.INSTANCE);
        registry.createBinding(AbstractPlaceholder7.class, AbstractPlaceholder7Encoder.INSTANCE);
        registry.createBinding(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        registry.createBinding(InferenceEventData.class, InferenceEventConfig.INSTANCE);
        registry.createBinding(LogFooter.class, LogFooterEncoder.INSTANCE);
        registry.createBinding(EmptyBase6.class, EmptyBase6Encoder.INSTANCE);
        // Pairings do not follow names: PinLockManager is bound to DimsSerializer. To find the
        // encoder for a type, search this table by its class literal, not by an encoder name that
        // echoes the type.
        registry.createBinding(PinLockManager.class, DimsSerializer.INSTANCE);
        registry.createBinding(LogSegment.class, LogSegmentEncoder.INSTANCE);
        registry.createBinding(LogSection.class, LogSectionEncoder.INSTANCE);
        registry.createBinding(AbstractNode.class, AbstractNodeEncoder.INSTANCE);
        registry.createBinding(LogBlock.class, LogBlockEncoder.INSTANCE);
        registry.createBinding(LogChunk.class, LogChunkEncoder.INSTANCE);
        registry.createBinding(PlaceholderBase3.class, PlaceholderBase3Encoder.INSTANCE);
        registry.createBinding(LogFrame.class, LogFrameEncoder.INSTANCE);
        // ModelOptions, PlaceholderBaseB and ModelOptions3 each get a different singleton,
        // ModelOptionsEncoder, ModelOptionsEncoder2 and ModelOptionsEncoder3, so changing one does
        // not affect the other two types.
        registry.createBinding(PlaceholderBaseB.class, ModelOptionsEncoder2.INSTANCE);
        registry.createBinding(AbstractHolder2.class, AbstractHolder2Encoder.INSTANCE);
        registry.createBinding(LogRecord.class, LogRecordEncoder.INSTANCE);
        registry.createBinding(AbstractSpec.class, AbstractSpecEncoder.INSTANCE);
        registry.createBinding(LogEntry.class, LogEntryEncoder.INSTANCE);
        registry.createBinding(LogItem.class, LogItemEncoder.INSTANCE);
        // Another pairing where the names differ: SpareBase2 is served by LabelerOptionsEncoder2,
        // so renaming either side gives no hint of the other.
        registry.createBinding(SpareBase2.class, LabelerOptionsEncoder2.INSTANCE);
        registry.createBinding(LogField.class, LogFieldEncoder.INSTANCE);
        registry.createBinding(InferenceLogData.class, InferenceLogConfig.INSTANCE);
        registry.createBinding(LogDetail.class, LogDetailEncoder.INSTANCE);
        registry.createBinding(LogSummary.class, LogSummaryEncoder.INSTANCE);
        registry.createBinding(AbstractHelper3.class, AbstractHelper3Encoder.INSTANCE);
        registry.createBinding(SpareBase4.class, SpareBase4Encoder.INSTANCE);
        registry.createBinding(LogStat.class, LogStatEncoder.INSTANCE);
        registry.createBinding(ControllerBaseA.class, ControllerBaseAEncoder.INSTANCE);
        registry.createBinding(LogMetric.class, LogMetricEncoder.INSTANCE);
        registry.createBinding(AbstractBaseHolder.class, AbstractBaseHolderEncoder.INSTANCE);
        registry.createBinding(LogSample.class, LogSampleEncoder.INSTANCE);
        registry.createBinding(BaseMarker6.class, BaseMarker6Encoder.INSTANCE);
        registry.createBinding(LogTrace.class, LogTraceEncoder.INSTANCE);
        registry.createBinding(PlaceholderBaseA.class, PlaceholderBaseAEncoder.INSTANCE);
        registry.createBinding(CoroutineUtilsKt.class, CoroutineUtilsKtEncoder.INSTANCE);
        registry.createBinding(AbstractMarker5.class, AbstractMarker5Encoder.INSTANCE);
        registry.createBinding(LogSpan.class, LogSpanEncoder.INSTANCE);
        registry.createBinding(LogMarker.class, LogMarkerEncoder.INSTANCE);
        registry.createBinding(BaseMarker9.class, BaseMarker9Encoder.INSTANCE);
        registry.createBinding(AbstractHolder4.class, AbstractHolder4Encoder.INSTANCE);
        // CommonLogEventEncoder serves LogHelper, while CommonLogEvent2 below uses
        // CommonLogEventEncoder2; numeric suffixes on encoders do not line up with the types they
        // serve.
        registry.createBinding(LogHelper.class, CommonLogEventEncoder.INSTANCE);
        registry.createBinding(LogTag.class, LogTagEncoder.INSTANCE);
        registry.createBinding(LogLabel.class, LogLabelEncoder.INSTANCE);
        registry.createBinding(EventLoggerData.class, EventLoggerConfig.INSTANCE);
        registry.createBinding(InvoiceShareUtil.class, InvoiceShareUtilEncoder.INSTANCE);
        registry.createBinding(CommonLogEvent2.class, CommonLogEventEncoder2.INSTANCE);
        registry.createBinding(InferenceEvent4.class, InferenceEventEncoder4.INSTANCE);
        registry.createBinding(PlaceholderBase.class, PlaceholderBaseEncoder.INSTANCE);
        registry.createBinding(LogNote.class, LogNoteEncoder.INSTANCE);
        registry.createBinding(LogAttribute.class, LogAttributeEncoder.INSTANCE);
        // CatalogFactory is encoded by InferenceLogEncoder, and ResultCodes further down by
        // RecognizerOptionsDescriptor; both bindings are made by class literal, as in every other
        // line.
        registry.createBinding(CatalogFactory.class, InferenceLogEncoder.INSTANCE);
        registry.createBinding(LogProperty.class, LogPropertyEncoder.INSTANCE);
        registry.createBinding(ModelOptions3.class, ModelOptionsEncoder3.INSTANCE);
        registry.createBinding(InferenceEvent3.class, InferenceEventEncoder3.INSTANCE);
        registry.createBinding(CoroutineUtils.class, CoroutineUtilsEncoder.INSTANCE);
        registry.createBinding(LogSetting.class, LogSettingEncoder.INSTANCE);
        registry.createBinding(LogOption.class, LogOptionEncoder.INSTANCE);
        registry.createBinding(LogFlag.class, LogFlagEncoder.INSTANCE);
        registry.createBinding(ViewDragCallback.class, ViewDragCallbackEncoder.INSTANCE);
        registry.createBinding(ContinuationUtils2.class, ContinuationUtils2Encoder.INSTANCE);
        registry.createBinding(LogParam.class, LogParamEncoder.INSTANCE);
        registry.createBinding(LogSpec.class, LogSpecEncoder.INSTANCE);
        registry.createBinding(DefaultConfigHolder.class, DefaultConfigHolderEncoder.INSTANCE);
        registry.createBinding(LogProfile.class, LogProfileEncoder.INSTANCE);
        registry.createBinding(LogInfo.class, LogInfoEncoder.INSTANCE);
        registry.createBinding(LogContext.class, LogContextEncoder.INSTANCE);
        registry.createBinding(LogScope.class, LogScopeEncoder.INSTANCE);
        registry.createBinding(OwnerHolder.class, OwnerHolderEncoder.INSTANCE);
        registry.createBinding(LogSource.class, LogSourceEncoder.INSTANCE);
        registry.createBinding(LogTarget.class, LogTargetEncoder.INSTANCE);
        registry.createBinding(ResultCodes.class, RecognizerOptionsDescriptor.INSTANCE);
        registry.createBinding(LogOrigin.class, LogOriginEncoder.INSTANCE);
        registry.createBinding(Sentinels.class, SentinelsEncoder.INSTANCE);
        registry.createBinding(InferenceStats2.class, InferenceStatsEncoder2.INSTANCE);
        registry.createBinding(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
        registry.createBinding(LogResult.class, LogResultEncoder.INSTANCE);
        registry.createBinding(LogOutcome.class, LogOutcomeEncoder.INSTANCE);
        registry.createBinding(LogStatus.class, LogStatusEncoder.INSTANCE);
        // EmptyBase is served by FieldSchemaWriter, while AbstractEmptyBase and the numbered
        // EmptyBase types have their own separate entries or none.
        registry.createBinding(EmptyBase.class, FieldSchemaWriter.INSTANCE);
        registry.createBinding(AbstractPlaceholder.class, AbstractPlaceholderEncoder.INSTANCE);
        registry.createBinding(AbstractMarker4.class, AbstractMarker4Encoder.INSTANCE);
        registry.createBinding(LogState.class, LogStateEncoder.INSTANCE);
        registry.createBinding(AbstractBase3.class, AbstractBase3Encoder.INSTANCE);
        registry.createBinding(SourceInfo.class, SourceEncoder.INSTANCE);
        registry.createBinding(BaseAbstractHolder.class, BaseAbstractHolderEncoder.INSTANCE);
        registry.createBinding(LogAction.class, LogActionEncoder.INSTANCE);
        registry.createBinding(AbstractNoOpBase.class, AbstractNoOpBaseEncoder.INSTANCE);
        registry.createBinding(z14.class, LogMessageEncoder.INSTANCE);
        registry.createBinding(LogStep.class, LogStepEncoder.INSTANCE);
        registry.createBinding(EmptyPlaceholder.class, EmptyPlaceholderEncoder.INSTANCE);
        registry.createBinding(es3.class, LogDigestEncoder.INSTANCE);
        registry.createBinding(CommonUtils2.class, CommonUtils2Encoder.INSTANCE);
        registry.createBinding(AppUtils.class, AppUtilsEncoder.INSTANCE);
        registry.createBinding(LogStage.class, LogStageEncoder.INSTANCE);
        registry.createBinding(TextEscaper.class, TextEscaperEncoder.INSTANCE);
        registry.createBinding(QrCodeUtils.class, QrCodeUtilsEncoder.INSTANCE);
        // The ErrorCode-named singletons are spread over unrelated types: ErrorCodeConsumer serves
        // TermsDialogHelper, ErrorCodeWriter serves AbstractMarker2, and ErrorCodeOptions serves
        // AbstractBaseMarker further down.
        registry.createBinding(TermsDialogHelper.class, ErrorCodeConsumer.INSTANCE);
        registry.createBinding(AbstractMarker2.class, ErrorCodeWriter.INSTANCE);
        registry.createBinding(LogPhase.class, LogPhaseEncoder.INSTANCE);
        registry.createBinding(AbstractPlaceholder10.class, AbstractPlaceholder10Encoder.INSTANCE);
        registry.createBinding(EmptyBytes.class, EmptyBytesEncoder.INSTANCE);
        registry.createBinding(LogTask.class, LogTaskEncoder.INSTANCE);
        registry.createBinding(LogJob.class, LogJobEncoder.INSTANCE);
        registry.createBinding(LogRequest.class, LogRequestEncoder.INSTANCE);
        // KeyEventHelper is bound to DetectorLatencyEncoder; as elsewhere, the encoder for a type
        // is found only through this table.
        registry.createBinding(KeyEventHelper.class, DetectorLatencyEncoder.INSTANCE);
        registry.createBinding(LogResponse.class, LogResponseEncoder.INSTANCE);
        registry.createBinding(LogQuery.class, LogQueryEncoder.INSTANCE);
        registry.createBinding(LogReply.class, LogReplyEncoder.INSTANCE);
        registry.createBinding(LogPacket.class, LogPacketEncoder.INSTANCE);
        registry.createBinding(MarkerBase.class, MarkerBaseEncoder.INSTANCE);
        registry.createBinding(InferenceCommonLogEvent.class, InferenceCommonLogEventEncoder.INSTANCE);
        registry.createBinding(LogPayload.class, LogPayloadEncoder.INSTANCE);
        registry.createBinding(SentinelValues.class, SentinelValuesEncoder.INSTANCE);
        registry.createBinding(AbstractMarker8.class, AbstractMarker8Encoder.INSTANCE);
        registry.createBinding(LogEnvelope.class, LogEnvelopeEncoder.INSTANCE);
        registry.createBinding(SpareBase.class, SpareBaseEncoder.INSTANCE);
        registry.createBinding(DetectedFaces.class, DetectedFacesEncoder.INSTANCE);
        registry.createBinding(FutureUtils.class, FutureUtilsEncoder.INSTANCE);
        registry.createBinding(LogBundle.class, LogBundleEncoder.INSTANCE);
        registry.createBinding(ResultBaseA.class, ResultBaseAEncoder.INSTANCE);
        registry.createBinding(AbstractBase.class, AbstractBaseEncoder.INSTANCE);
        // AbstractPlaceholder6 is bound to SdkErrorEncoder, one more case where the encoder's name
        // does not match its type.
        registry.createBinding(AbstractPlaceholder6.class, SdkErrorEncoder.INSTANCE);
        registry.createBinding(AbstractMarker6.class, AbstractMarker6Encoder.INSTANCE);
        registry.createBinding(AbstractBaseMarker.class, ErrorCodeOptions.INSTANCE);
        registry.createBinding(LogBatch.class, LogBatchEncoder.INSTANCE);
        registry.createBinding(LogGroup.class, LogGroupEncoder.INSTANCE);
        registry.createBinding(LogRange.class, LogRangeEncoder.INSTANCE);
        registry.createBinding(LogTiming.class, LogTimingEncoder.INSTANCE);
        registry.createBinding(LogCounter.class, LogCounterEncoder.INSTANCE);
        registry.createBinding(LogTotal.class, LogTotalEncoder.INSTANCE);
        registry.createBinding(LogWindow.class, LogWindowEncoder.INSTANCE);
        registry.createBinding(BaseItem2.class, BaseItem2Encoder.INSTANCE);
        registry.createBinding(LogDuration.class, LogDurationEncoder.INSTANCE);
        registry.createBinding(ComponentBase.class, ComponentBaseEncoder.INSTANCE);
        registry.createBinding(EventStats.class, EventStatsDescriptor.INSTANCE);
        // No class literal and no encoder instance occurs twice in this table, so each listed type
        // has exactly one entry here. Check for an existing entry before adding one.
        registry.createBinding(ErrorEvent.class, ErrorEventEncoder.INSTANCE);
    }

    @Override
    public Object toBytes(Object obj) {
        // The cast neither copies nor converts: a byte[] comes back as the same array, null passes
        // through, and anything else throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public MarkerInterface2 createEncoder(Class cls) {
        // Every call throws IllegalStateException, whatever class is passed, so no caller can get
        // an encoder from here.
        throw new IllegalStateException("This should never be called.");
    }
}
