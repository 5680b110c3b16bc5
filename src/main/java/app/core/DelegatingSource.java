package app.core;

import androidx.camera.core.impl.TagBundle;

public final class DelegatingSource implements ValueProvider3
{
    public final SnapshotSource source;

    public DelegatingSource(SnapshotSource snapshotSource)
    {
        this.source = snapshotSource;
    }

    @Override
    public final TagBundle getSnapshot()
    {
        return this.source.getSnapshot();
    }

    @Override
    public final long getTimestamp()
    {
        return this.source.getTimestamp();
    }

    @Override
    public final int getCount()
    {
        return 0;
    }
}
