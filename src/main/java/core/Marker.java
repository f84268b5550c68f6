package core;

/**
 * A unique value that stands for itself.
 */
public final class Marker {
}
