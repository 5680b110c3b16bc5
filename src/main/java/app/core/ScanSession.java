package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * A scan waiting for its first value: active until one is published to resultSink.
 */
public final class ScanSession {
    public boolean active;
    public MutableLiveData resultSink;
}
