package com.norlevio.enlightmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field of the forms' sample barcode and collector name. */
public class SPEditText extends AppCompatEditText {

    public SPEditText(Context context) {
        super(context);
    }

    public SPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
