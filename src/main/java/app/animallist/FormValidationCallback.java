/*
 * Handles a Boolean server answer before CreateDataListFragment creates a list, with mode 0
 * creating a "beef" list and any other mode a "dairy" list. A true body sets the
 * follow-the-warning-steps error on editText2 and focuses it, so the list is not created. A false
 * or null body, or a failed call, goes on to createList with that mode's type. Unlike the
 * AddListFragment callback, no timestamp is recorded and nothing is logged.
 */
package app.animallist;

import app.binding.FabFormBindingBase;
import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FormValidationCallback implements Callback<Boolean> {
    /**
     * 0 selects beef and any other value selects dairy.
     */
    public final int mode;
    public final CreateDataListFragment fragment;

    public FormValidationCallback(CreateDataListFragment createDataListFragment, int i) {
        this.mode = i;
        this.fragment = createDataListFragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A network failure still creates the list, so the server check never blocks
                // creation.
                this.fragment.createList("beef");
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                this.fragment.createList("dairy");
                break;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // There is no isSuccessful test here; a null body goes on to createList as onFailure does.
                Object objBody = response.body();
                if (objBody == null) {
                    this.fragment.createList("beef");
                    break;
                }
                // This check cannot fail after the null test above.
                Intrinsics.checkNotNull(objBody);
                if (((Boolean) objBody).booleanValue()) {
                    // A null binding throws UninitializedPropertyAccessException, so the throw
                    // null is unreachable.
                    FabFormBindingBase fabFormBindingBase = this.fragment.binding;
                    if (fabFormBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the answer arrives.
                    String string = this.fragment.requireActivity().getResources().getString(R.string.follow_the_warning_steps);
                    fabFormBindingBase.editText2.setError(string);
                    FabFormBindingBase fabFormBindingBase2 = this.fragment.binding;
                    if (fabFormBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fabFormBindingBase2.editText2.requestFocus();
                } else {
                    // A false body lets creation go ahead as beef.
                    this.fragment.createList("beef");
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // This branch repeats mode 0's steps with "dairy" in place of "beef".
                Object objBody2 = response.body();
                if (objBody2 == null) {
                    this.fragment.createList("dairy");
                    break;
                }
                Intrinsics.checkNotNull(objBody2);
                if (((Boolean) objBody2).booleanValue()) {
                    FabFormBindingBase fabFormBindingBase3 = this.fragment.binding;
                    if (fabFormBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String string2 = this.fragment.requireActivity().getResources().getString(R.string.follow_the_warning_steps);
                    fabFormBindingBase3.editText2.setError(string2);
                    FabFormBindingBase fabFormBindingBase4 = this.fragment.binding;
                    if (fabFormBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fabFormBindingBase4.editText2.requestFocus();
                } else {
                    this.fragment.createList("dairy");
                }
                break;
        }
    }
}
