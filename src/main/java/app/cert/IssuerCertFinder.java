/*
 * Indexes CA certificates by subject name and, given a certificate, returns the CA among those
 * whose subject equals its issuer name whose public key verifies its signature. The constructor
 * builds the map once; lookups only read it. Equality and hashing depend only on that map.
 */
package app.cert;

import app.common.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * An issuer cert finder that searches a set of CA certificates for the issuer of a certificate.
 */
public final class IssuerCertFinder implements TrustRootIndex {
    /**
     * Each subject name maps to every CA cert bearing it, so CAs that share a name are all kept;
     * the LinkedHashSet keeps insertion order and drops certs that are equal.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public IssuerCertFinder(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // The set is created the first time a subject name appears and is reused for later
            // certs with the same name.
            Set<X509Certificate> issuers = issuersByPrincipal.get(subjectX500Principal);
            if (issuers == null) {
                issuers = new LinkedHashSet<>();
                issuersByPrincipal.put(subjectX500Principal, issuers);
            }
            issuers.add(caCert);
        }
        this.issuersByPrincipal = issuersByPrincipal;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> candidateCerts = issuersByPrincipal.get(issuerX500Principal);
        // No CA has the issuer's name, so null is returned without any signature check.
        if (candidateCerts == null) return null;

        X509Certificate issuerCert = null;

        for (X509Certificate c : candidateCerts) {
            boolean verified;

            // verify throws on a bad signature or an unusable key; any exception counts as no
            // match and the loop tries the next candidate.
            try {
                cert.verify(c.getPublicKey());
                verified = true;
            } catch (Exception e) {
                verified = false;
            }

            // The first candidate in insertion order that verifies wins; if none does, null is
            // returned.
            if (verified) {
                issuerCert = c;
                break;
            }
        }

        return issuerCert;
    }

    @Override
    public final boolean equals(Object other) {
        // Two finders are equal when their maps hold the same names mapped to equal certificate
        // sets.
        return other == this ||
                other instanceof IssuerCertFinder && Intrinsics.areEqual(((IssuerCertFinder) other).issuersByPrincipal, issuersByPrincipal);
    }

    @Override
    public final int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
