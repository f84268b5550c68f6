/*
 * Carries the biometric availability result; available is taken from the second constructor
 * argument.
 */
package app.common;

public final class BiometricState {

    public final boolean available;

    public BiometricState(boolean z2, boolean z3) {
        this.available = z3;
    }
}
