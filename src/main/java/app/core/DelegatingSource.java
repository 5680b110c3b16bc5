/*
 * Adapts a CameraCaptureResult to ValueProvider3, forwarding its tag bundle and timestamp
 * unchanged.
 */
package app.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.TagBundle;

import androidx.camera.core.impl.TagBundle;

public final class DelegatingSource implements ValueProvider3
{
    public final CameraCaptureResult source;

    public DelegatingSource(CameraCaptureResult snapshotSource)
    {
        this.source = snapshotSource;
    }

    @Override
    public final TagBundle getSnapshot()
    {
        return this.source.getTagBundle();
    }

    @Override
    public final long getTimestamp()
    {
        return this.source.getTimestamp();
    }

    @Override
    public final int getCount()
    {
        // No count is taken from the capture result; this always reports zero.
        return 0;
    }
}
