package app.core;

public interface ResultCallback9 extends BaseCallback {
    void onEvent(CallbackEvent event);

    void onReset();
}
