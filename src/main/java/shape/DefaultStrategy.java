package shape;

/**
 * The default of the two strategies that AppHelpers.createStrategyForType picks by type.
 */
public final class DefaultStrategy {
}
