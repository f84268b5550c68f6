/*
 * Supplier that always returns the list it was built with, whatever kind holds.
 */
package net.jalvovia

class ConstantSupplier(
    val kind: Int,
    val value: List<Any?>,
) : () -> Any? {
    override operator fun invoke(): Any? = value

}
