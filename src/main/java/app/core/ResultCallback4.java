package app.core;

public interface ResultCallback4
{
    void onResult(ResultPayload payload);
}
