/*
 * Abstract callback that receives a completed Task as its result.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public abstract class ResultCallback8 {
    public abstract void onResult(Task result);

}
