// A small working replacement for the OtpView widget (not served): a one-line field that takes a
// numeric one-time code of up to six digits.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine();
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
    }
}
