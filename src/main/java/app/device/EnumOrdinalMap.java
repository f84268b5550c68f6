/*
 * Builds a lookup table sized by Ordinals.upTo(5).length, where index 0 holds 1, 3 holds 2, 4
 * holds 3, 1 holds 4 and 2 holds 5. For example, ordinalMap[3] is 2. Any index past 4 keeps the
 * default 0.
 */
package app.device;

import enums.Ordinals;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[Ordinals.upTo(5).length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
