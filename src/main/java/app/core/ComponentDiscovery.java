/*
 * Finds the component registrar classes that a service declares in its manifest metadata and wraps
 * each class name in a ComponentRegistrarProvider. discoverRegistrars resolves the service named
 * by component.discoveryService against the stored context and reads its metadata bundle. It keeps
 * only entries whose value is the Firebase ComponentRegistrar marker and whose key has the
 * components prefix, then strips that prefix to get the class name. context is typed Object but
 * must be an Android Context when discoverRegistrars runs.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ComponentDiscovery {

    public final Object context;
    public final MetadataRegistrarNameRetriever component;

    public ComponentDiscovery(Object context, MetadataRegistrarNameRetriever component) {
        this.context = context;
        this.component = component;
    }

    /**
     * Lists the registrar class names declared in the metadata of the service named by
     * component.discoveryService. A missing package manager, service info, service or metadata bundle gives an
     * empty list.
     */
    public final ArrayList discoverRegistrars() {
        BaseBundle bundle;
        ArrayList arrayList = new ArrayList();
        // Throws a NullPointerException here if component is null, before any package lookup.
        component.getClass();
        Context context = (Context) this.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                bundle = null;
            } else {
                ComponentName componentName = new ComponentName(context, (Class) component.discoveryService);
                // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData would
                // not be filled in.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 128);
                if (serviceInfo == null) {
                    Objects.toString((Class) component.discoveryService);
                    bundle = null;
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
            bundle = null;
        }
        List emptyList;
        if (bundle == null) {
            emptyList = Collections.emptyList();
        } else {
            emptyList = new ArrayList();
            for (String str : bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str))) {
                    if (str.startsWith("com.google.firebase.components:")) {
                        // 31 is the length of the prefix, so a key
                        // com.google.firebase.components:x.y.Reg yields the class name x.y.Reg.
                        String substring = str.substring(31);
                        emptyList.add(substring);
                    }
                }
            }
        }
        Iterator it = emptyList.iterator();
        while (it.hasNext()) {
            arrayList.add(new ComponentRegistrarProvider(0, (String) it.next()));
        }
        return arrayList;
    }
}
