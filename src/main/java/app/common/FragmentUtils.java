/*
 * Adds no member, so every call through this name reaches Intrinsics' static helpers.
 */
package app.common;

/**
 * The Kotlin runtime checks and async helpers under another name: all members are Intrinsics'.
 */
public class FragmentUtils extends Intrinsics {

    protected FragmentUtils() {
    }
}
