// A plain stand-in for the tooltip library's dismiss listener (the library is not served).
package app.popup;

public interface OnDismissListener {
    void onDismiss();
}
