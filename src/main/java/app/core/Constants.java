package app.core;

public interface Constants {
    Clock DEFAULT_CONFIG = new Clock();
}
