/*
 * Binder callback interface that receives a Status together with either a file result or a module
 * result.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ModuleStatusCallbacks extends IInterface {
    public void onFileResult(Status status, FileResult result);
    public void onModuleResult(Status status, ModuleResult result);
}
