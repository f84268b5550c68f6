/*
 * Holds six fixed integer values in declared order, as one public static array.
 */
package app.dots;

public abstract class IndicatorAttributes {

    public static final int[] indicatorAttributes = {
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947
    };

}
