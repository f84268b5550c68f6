/*
 * Adds nothing to i_2, and its only constructor is private, so no other class can create one.
 */
package kotlinx.coroutines.scheduling;

/**
 * The locator under its other name: every member is i_2's.
 */
public final class AppContainerProvider extends i_2 {

    private AppContainerProvider() {
        super(0, 0);
    }
}
