/*
 * Encodes log entries and sends them through an event transport that is built at construction. The
 * constructor gets a transport factory and wraps two transports in lazy holders, but it creates
 * the JSON one only when the destination lists a json encoding. write chooses a holder by
 * config.mode and sends it the bytes from encodeEntry. encodeEntry produces JSON text when mode is
 * 0 and uses the registry's binary encoder otherwise.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class JsonLogWriter implements EventListener {
   public final LoggerConfig config;
   public LazyValue jsonWriter;
   public final LazyValue writer;

   public JsonLogWriter(Context context, LoggerConfig config) {
      this.config = config;
      LogDestination destination = LogDestination.INSTANCE;
      // Initialization has to come before getInstance, which the next line calls.
      TransportRuntimeHolder.initialize(context);
      EventTransportFactory transport = TransportRuntimeHolder.getInstance().newFactory(destination);
      // The JSON transport is only created when the destination accepts that encoding
      if (LogDestination.SUPPORTED_ENCODINGS.contains(new EncodingName("json"))) {
         // When the check fails, jsonWriter stays null and write drops mode-0 entries.
         this.jsonWriter = new LazyValue(new TransportSupplier(transport, 4));
      }

      this.writer = new LazyValue(new TransportSupplier(transport, 5));
   }

   /**
    * Changes the caller's entry before encoding it. isActive is true only for mode 0: for example,
    * 0^1 is 1, 1^1 is 0 and 3^1 is 2.
    */
   public static TransportEvent encodeEntry(LoggerConfig config, LogEntry entry) {
      ((QueryParams)entry.params).isActive = 1 == (config.mode ^ 1);
      ((QueryParams)entry.params).isDeleted = false;
      ((PayloadEncoder)entry.body).primary = new ConfigSnapshot((QueryParams)entry.params);

      byte[] bytes;
      try {
         PermissionDefaults.getInstance();

         TransportSyncConfig registry = TransportSyncConfig.INSTANCE;
         if (config.mode != 0) {
            PayloadEncoder payload = (PayloadEncoder)entry.body;
            EncodableRequest request = new EncodableRequest(payload);
            BindingRegistry bindings = new BindingRegistry();
            registry.registerEncoders(bindings);
            // Copies the registry's maps so the new encoder does not share them with the bindings
            // object.
            HashMap factories = new HashMap(bindings.factories);
            HashMap instances = new HashMap(bindings.instances);
            FallbackEncoder defaultScope = bindings.defaultScope;
            PayloadEncoder encoder = new PayloadEncoder();
            encoder.primary = factories;
            encoder.secondary = instances;
            encoder.fallback = defaultScope;
            bytes = encoder.encode(request);
         } else {
            PayloadEncoder extensionsMap = (PayloadEncoder)entry.body;
            EncodableRequest jsonValue = new EncodableRequest(extensionsMap);
            JsonEncoderBuilder codeGen = new JsonEncoderBuilder();
            registry.registerEncoders(codeGen);
            // Null fields are left out of the JSON output.
            codeGen.ignoreNullValues = true;
            StringWriter writer = new StringWriter();

            try {
               JsonEncoderContext objectEncoderContext = new JsonEncoderContext(writer, codeGen.factories, codeGen.instances, codeGen.defaultScope, codeGen.ignoreNullValues);
               objectEncoderContext.encode(jsonValue);
               objectEncoderContext.finish();
               objectEncoderContext.jsonWriter.flush();
            } catch (IOException ignored) {
               // Writing to an in-memory writer; failures are ignored
            }

            // UTF-8 is always available, yet getBytes(String) declares the checked exception that
            // is caught below.
            bytes = writer.toString().getBytes("utf-8");
         }
      } catch (UnsupportedEncodingException e) {
         throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
      }

      // Every entry is sent at VERY_LOW priority.
      return new TransportEvent(bytes, Priority.VERY_LOW, null);
   }

   @Override
   public final void write(LogEntry entry) {
      // Mode 0 needs the optional JSON transport, while other modes use the transport that is
      // always created.
      if (this.config.mode == 0) {
         LazyValue writer = this.jsonWriter;
         if (writer != null) {
            ((EventTransport)writer.get()).send(encodeEntry(this.config, entry));
         }

      } else {
         ((EventTransport)this.writer.get()).send(encodeEntry(this.config, entry));
      }
   }
}
