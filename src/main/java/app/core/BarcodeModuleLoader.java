/*
 * Gathers what is needed to load the optional barcode module: the app's package name and signing
 * certificate, the options, the listener and the module name. The constructor builds two
 * ModuleDetectors from the shared Dispatchers2 instance. One comes from a primary factory that
 * receives this loader, the other from a fallback factory built from the options. It then looks up
 * the installed version of the module.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class BarcodeModuleLoader {
   public static ModuleClient sClient;
   /**
    * Only one module name is known here, and it maps to the package whose version is queried.
    */
   public static final SingleEntryImmutableMap sModuleNames = new SingleEntryImmutableMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
        public final HashMap pending = new HashMap<>();
   public final String packageName;
   public final String certificate;
   public final ModuleOptions options;

   public final EventListener listener;
   public final String moduleName;
   public final ModuleDetector kind;
   public final ModuleDetector target;
   public final int moduleVersion;


   public BarcodeModuleLoader(Context context, ModuleOptions options, CompositeAnalyticsSink listener, String moduleName) {
     new HashMap<>();
     this.packageName = context.getPackageName();
     this.certificate = PackageSignatures.getCertificate(context);
     this.options = options;
     this.listener = listener;
     CompatibilityDelegate.getInstance();
     this.moduleName = moduleName;
     Dispatchers2 moduleIdentifier = Dispatchers2.getInstance();
     // this is handed to the factory while kind, target and moduleVersion are still unassigned.
     PrimaryDetectorFactory primaryFactory = new PrimaryDetectorFactory(3, this);
     ModuleDetector detector = moduleIdentifier.createDetector(primaryFactory);
     this.kind = detector;
     moduleIdentifier = Dispatchers2.getInstance();
     // Throws NullPointerException when options is null, before the fallback factory is built.
     options.getClass();
     FallbackDetectorFactory fallbackFactory = new FallbackDetectorFactory(options, 2);
     ModuleDetector orig = moduleIdentifier.createDetector(fallbackFactory);
     this.target = orig;

     // Example: moduleName "optional-module-barcode" asks PermissionHelper for the version of
     // "com.google.android.gms.vision.barcode"; any other name yields -1 without a lookup.
     this.moduleVersion = sModuleNames.containsKey(moduleName) ? PermissionHelper.getVersion(context, (String) sModuleNames.get(moduleName), false) : -1;

    }

}
