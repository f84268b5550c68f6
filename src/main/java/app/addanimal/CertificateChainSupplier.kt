package app.addanimal

import okhttp3.Connection
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Mode 1 returns source unchanged, mode 2 calls it as a supplier, and any other mode reads a
 * connection's peer chain.
 */
class CertificateChainSupplier(
    val source: Any?,
    val mode: Int
) : app.functions.Callback0 {

    override fun invoke(): Any? {
        return when (mode) {
            1 -> source
            2 -> supplierOrEmpty()
            else -> loadWithIdentifier()
        }
    }

    // Mode 0: the connection's peer certificates as X509 certificates
    fun loadWithIdentifier(): List<*> {
        val c = source as Connection
        // Throws NullPointerException when the connection has no handshake; every certificate must
        // be X509 or the cast fails.
        val chain = c.handshake()!!.peerCertificates

        return chain
            .map { it as X509Certificate }
    }

    // Mode 2: the supplier's list, or an empty list if the peer is unverified
    @Suppress("UNCHECKED_CAST")
    fun supplierOrEmpty(): List<*> {
        // Only an unverified peer is turned into an empty list; other exceptions propagate.
        return try {
            (source as () -> List<*>).invoke()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
