package app.core;

public interface SchemaMarker extends ComponentMarker
{
}
