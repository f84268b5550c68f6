/*
 * Logs password-field edits at debug level and changes nothing else; the text itself is never
 * logged. afterTextChanged logs "-before-" while the other two callbacks log "-after-", so the
 * label alone does not tell which callback fired.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public final class PasswordTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Log.d("pwdChange", " -before-");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Log.d("pwdChange", " -after-");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Log.d("pwdChange", " -after-");
    }
}
