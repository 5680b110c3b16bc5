package app.core;

/**
 * Where a detection's data comes from; PathBoundsCalculator keeps the one it mapped.
 */
public interface DetectionSource {
}
