package shape;

/**
 * The alternate of the two strategies that AppHelpers.createStrategyForType picks by type.
 */
public final class AlternateStrategy {
}
