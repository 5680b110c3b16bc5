package app.core;

import com.google.android.gms.tasks.Task;

public interface ResultCallback4
{
    void onResult(Task payload);
}
