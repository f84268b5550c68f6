/*
 * When a dialog button is clicked, appends the currently stored user id to a list supplied by the
 * caller, saves the whole list as JSON and closes the dialog. kind only chooses the preference
 * key. Both branches read the id from the "userId" file and write to the "userIdList" file.
 */
package app.seltero;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.common.Checks;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class UserIdSaveListener implements DialogInterface.OnClickListener {
    /** 0 stores under the actions key, anything else under the orders key. */
    public final int kind;
    /**
     * Supplied by the caller and changed in place. Each click adds one more entry, so repeated
     * clicks add the same id again.
     */
    public final ArrayList list;
    /**
     * The activity given to the constructor, used only for preference access.
     */
    public final Context context;

    public UserIdSaveListener(ArrayList arrayList, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.list = arrayList;
        this.context = fragmentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.context;
        ArrayList arrayList = this.list;
        switch (this.kind) {
            case 0: {
                int i2 = SelteRoFragment.initialState;
                Checks.checkParameterNotNull(arrayList, "$list");
                Checks.checkParameterNotNull(context, "$context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("userId", 0);
                Checks.checkExpressionNotNull(sharedPreferences, "getSharedPreferences(...)");
                // A missing id is read as the empty string, and that string is still appended.
                String string = sharedPreferences.getString("userId", "");
                Checks.checkNotNull(string);
                arrayList.add(string);
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("userIdList", 0);
                Checks.checkExpressionNotNull(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences2.edit();
                Checks.checkExpressionNotNull(edit, "edit(...)");
                // The full list is serialized, not just the new id. For example, a list holding
                // "a" with stored id "b" is written as the JSON array ["a","b"], replacing any
                // earlier value under the key.
                edit.putString("actionsUserId", new Gson().toJson(arrayList));
                edit.apply();
                edit.commit();
                // The dialog is dismissed after the preference write, whichever button was
                // clicked; the button index i is never read.
                dialogInterface.dismiss();
                return;
            }
            // Any kind other than 0 runs the same steps but stores the list under ordersUserId.
            default: {
                int i3 = TrackSamplesFragment.UNSET;
                Checks.checkParameterNotNull(arrayList, "$list");
                Checks.checkParameterNotNull(context, "$context");
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("userId", 0);
                Checks.checkExpressionNotNull(sharedPreferences3, "getSharedPreferences(...)");
                String string2 = sharedPreferences3.getString("userId", "");
                Checks.checkNotNull(string2);
                arrayList.add(string2);
                SharedPreferences sharedPreferences4 = context.getSharedPreferences("userIdList", 0);
                Checks.checkExpressionNotNull(sharedPreferences4, "getSharedPreferences(...)");
                SharedPreferences.Editor edit2 = sharedPreferences4.edit();
                Checks.checkExpressionNotNull(edit2, "edit(...)");
                edit2.putString("ordersUserId", new Gson().toJson(arrayList));
                edit2.apply();
                edit2.commit();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
