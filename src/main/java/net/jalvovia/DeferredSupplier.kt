/*
 * Deferred computation whose meaning is picked by kind. Kinds 0 to 2 return the list built by
 * resolve. Any other kind calls source as a function on input and passes any throwable to extra
 * when extra is a handler.
 */
package net.jalvovia

import app.threading.WeakRefHolder
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import routing.RouteSelector
import app.collections.CollectionUtils

class DeferredSupplier(
    val source: Any?,
    val input: Any?,
    val kind: Int,
    val extra: Any?,
) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        0, 1, 2 -> resolve()
        else -> {
            try {
                (source as (WeakRefHolder) -> Any?)(input as WeakRefHolder)
            } catch (t: Throwable) {
                (extra as ((Throwable) -> Any?)?)?.invoke(t)
            }
            // The function's own result is dropped, so these kinds always yield Unit.
            Unit
        }
    }

    // Kinds 0 and 1 yield certificate chains, any other kind yields the proxies to try.
    fun resolve(): List<*> = when (kind) {
        // With no chain cleaner, the input chain passes through unchanged; either way each entry
        // is cast to X509Certificate.
        0 -> ((source as DataListRepository).chainCleaner?.clean(
            extra as String,
            input as List<Certificate>,
        ) ?: input as List<*>).map { it as X509Certificate }
        // Unlike kind 0, a missing cleaner throws here through `!!`.
        1 -> (source as DataListRepository).chainCleaner!!.clean(
            (extra as AnimalSharedStatement).url.host,
            (input as PostLoginFragment).certificates(),
        )
        else -> (input as Proxy?)?.let { listOf(it) } ?: run {
            val u = (extra as RequestHolder).uri()
            // A URI with no host gets a single NO_PROXY entry.
            if (u.host == null) {
                CollectionUtils.immutableListOf(arrayOf(Proxy.NO_PROXY))
            } else {
                (source as RouteSelector).address.proxySelector.select(u)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { CollectionUtils.toImmutableList(it) }
                    ?: CollectionUtils.immutableListOf(arrayOf(Proxy.NO_PROXY))
            }
        }
    }
}
