/*
 * Exposes a single static instance under two field names; it prints as kotlin.Unit.
 */
package app.core.kotlin;

public final class UnitObject {

    public static final UnitObject INSTANCE = new UnitObject();

    public static final UnitObject instance = INSTANCE;

    public final String toString() {
        return "kotlin.Unit";
    }

}
