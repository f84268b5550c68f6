package kotlin.jvm.internal;

/**
 * Kotlin's shared int variable of a closure (an int a lambda can change), its value in {@code i}.
 */
public final class n_2 {

    public int i;
}
