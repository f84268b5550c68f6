/*
 * Shows a screen whose title text comes from the launching intent's "AlertText" extra and whose
 * action button is wired to a ClickHandler. When the system reports low memory, it also pops up a
 * cancelable dialog with the internet error text and an OK button.
 */
package com.norlevio.enlightmobile.preLogin.loginScreen;

import app.addanimal.DismissDialogListener;

import app.binding.DrawerButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import app.sync.ClickHandler;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norlevio.enlightmobile.R;

public final class LoginAlertActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public DrawerButtonBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before any view is touched, because both later reads go
        // through the field and would throw while it is still null.
        DrawerButtonBinding inflate = DrawerButtonBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        DrawerButtonBinding drawerButtonBinding = null;
        setContentView(inflate.getRoot());
        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the four-letter text "null", so the title
            // shows that word when no AlertText is passed.
            String obj = String.valueOf(getIntent().getStringExtra("AlertText"));
            DrawerButtonBinding drawerButtonBinding2 = this.binding;
            if (drawerButtonBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                drawerButtonBinding2 = null;
            }
            drawerButtonBinding2.titleView.setText(obj);
        }
        DrawerButtonBinding drawerButtonBinding3 = this.binding;
        if (drawerButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            drawerButtonBinding = drawerButtonBinding3;
        }
        drawerButtonBinding.actionButton.setOnClickListener(new ClickHandler(this, 13));
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        String string = getResources().getString(R.string.str_internet_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Cancelable, so the back key or a tap outside the dialog also closes it, not just the OK
        // button.
        new AlertDialog.Builder(this).setMessage(string).setCancelable(true).setPositiveButton(getResources().getString(R.string.str_ok), new DismissDialogListener(28)).create().show();
    }
}
