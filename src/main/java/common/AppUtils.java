/*
 * Adds no members of its own; the protected constructor lets only subclasses create it.
 */
package common;

import app.common.Intrinsics;

/**
 * The Kotlin runtime checks and async helpers under another name: all members are Intrinsics'.
 */
public class AppUtils extends Intrinsics {

    protected AppUtils() {
    }
}
