/*
 * Kotlin Function type with one invoke taking four Object arguments and returning Object.
 */
package app.functions;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
