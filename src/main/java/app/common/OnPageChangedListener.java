/*
 * Callback that receives an int each time a page change is reported.
 */
package app.common;

public interface OnPageChangedListener {
    void onPageChanged(int i2);
}
