/*
 * Reacts to checkbox toggles on two form screens, and $r8$classId picks which reaction runs. For
 * DairyAnimalFormFragment, one branch checks the barcode text before it accepts auto-increment.
 * Another branch swaps the enabled state of the primary and secondary checkboxes and may call
 * formatRfidCode, depending on a stored RFID mode. For ResultsByAnimalFragment, the check state is
 * saved to preferences and copied onto every selected animal through the repository and the
 * in-memory list. It then drives the help button's visibility. All branches reach the owning
 * fragment's binding, which must be set before a toggle arrives, or an uninitialized-property
 * exception is thrown.
 */
package app.dairy.form;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.FragmentDairyAnimalFormBinding;
import app.binding.FragmentResultsBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import app.bluetooth.fragment.BaseFragment;
import app.database.AnimalsRepository;
import app.database.DeleteByTypeRunnable;
import app.database.helper.ServiceLocator;
import app.results.ResultsByAnimalFragment;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import com.norlevio.enlightmobile.validation.ValidationUtility;

import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged: 0 and 1 cast owner to DairyAnimalFormFragment, and any
     * other value casts it to ResultsByAnimalFragment, so a mismatched pair fails with
     * ClassCastException.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BaseFragment owner;

    public /* synthetic */ CompoundCheckListener(BaseFragment baseFragment, int i) {
        this.$r8$classId = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str2;
        // Two branches share this flag: case 0 clears it when the barcode field is empty, and the
        // default branch clears it when the stored check value is not 1.
        boolean z3 = true;
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) this.owner;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Validation runs only when the box turns on. An unchecked event skips straight to
                // the reset below, which also runs after either warning dialog.
                if (z) {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = this$0.binding;
                    if (fragmentDairyAnimalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is empty when its length is 0, so the no-barcode warning shows
                    // instead of a validity check.
                    if (String.valueOf(fragmentDairyAnimalFormBinding.inputText.getText()).length() <= 0) {
                        z3 = false;
                    }
                    if (z3) {
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = this$0.binding;
                        if (fragmentDairyAnimalFormBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only a non-empty, valid barcode keeps the box on: autoIncrement is set
                        // and this returns before the reset below.
                        if (ValidationUtility.INSTANCE.isBarcodeValid(String.valueOf(fragmentDairyAnimalFormBinding3.inputText.getText()))) {
                            // autoIncrement is reached through the class, so the value is shared
                            // rather than held per fragment instance.
                            DairyAnimalFormFragment.autoIncrement = z;
                            this$0.updateSecondaryButton(false);
                            return;
                        } else {
                            // The warning does not return: after the dialog is shown, control
                            // falls through and the checkbox is turned back off.
                            Context requireContext = this$0.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireActivity(...)");
                            String string = this$0.requireActivity().getResources().getString(R.string.scan_barcode_error);
                            str2 = "getString(...)";
                            Intrinsics.checkNotNullExpressionValue(string, str2);
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext);
                            builder.setMessage(string).setCancelable(true).setPositiveButton(requireContext.getResources().getString(R.string.ok), new DialogButtonListener(0));
                            builder.create().show();
                        }
                    } else {
                        Context requireContext2 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireActivity(...)");
                        str2 = "getString(...)";
                        String string2 = this$0.requireActivity().getResources().getString(R.string.no_barcode_warning);
                        Intrinsics.checkNotNullExpressionValue(string2, str2);
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(requireContext2);
                        builder2.setMessage(string2).setCancelable(true).setPositiveButton(requireContext2.getResources().getString(R.string.ok), new DialogButtonListener(0));
                        builder2.create().show();
                    }

                }
                // Reached on uncheck, or after a rejected check, so primaryCheckBox ends up off
                // and the secondary button goes back to its true state.
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = this$0.binding;
                if (fragmentDairyAnimalFormBinding2 != null) {
                    fragmentDairyAnimalFormBinding2.primaryCheckBox.setChecked(false);
                    this$0.updateSecondaryButton(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                DairyAnimalFormFragment this$02 = (DairyAnimalFormFragment) this.owner;
                i_2 appContainerProvider2 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // When checked, the secondary checkbox becomes usable and the primary one is
                // locked and recolored. When unchecked, only the primary side is restored, and
                // secondaryCheckBox keeps whatever enabled state it had.
                if (z) {
                    FragmentDairyAnimalFormBinding binding = this$02.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.primaryCheckBox.setEnabled(false);
                    FragmentDairyAnimalFormBinding binding2 = this$02.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.secondaryCheckBox.setEnabled(true);
                    FragmentDairyAnimalFormBinding binding3 = this$02.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.primaryCheckBox.setTextColor(ContextCompat.getColor(this$02.requireActivity(), R.color.secondary_button_text_enabled_color));
                    Context context = this$02.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    // The stored mode chooses which field must be filled before the RFID code is
                    // formatted. A missing key defaults to 1, so countryInput is checked: for
                    // example, with countryInput "X" and an empty inputText, formatRfidCode runs.
                    SharedPreferences prefs = context.getSharedPreferences("farm_rfid", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    int rfidMode = prefs.getInt("farm_rfid", 1);
                    // Any mode other than 1 or 2 returns here without formatting anything.
                    if (rfidMode != 1) {
                        if (rfidMode != 2) {
                            return;
                        }
                        FragmentDairyAnimalFormBinding binding4 = this$02.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Mode 2 needs emailInput non-empty and inputText still empty. A barcode
                        // already present in inputText is never overwritten by formatRfidCode.
                        if (!TextUtils.isEmpty(binding4.emailInput.getText().toString())) {
                            FragmentDairyAnimalFormBinding binding5 = this$02.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(String.valueOf(binding5.inputText.getText()))) {
                                this$02.formatRfidCode();
                                return;
                            }
                        }
                        return;
                    }
                    FragmentDairyAnimalFormBinding binding6 = this$02.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!TextUtils.isEmpty(binding6.countryInput.getText().toString())) {
                        FragmentDairyAnimalFormBinding binding7 = this$02.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (TextUtils.isEmpty(String.valueOf(binding7.inputText.getText()))) {
                            this$02.formatRfidCode();
                            return;
                        }
                    }
                    return;
                } else {
                    FragmentDairyAnimalFormBinding binding8 = this$02.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Re-enables the primary checkbox so the user can pick it again.
                    binding8.primaryCheckBox.setEnabled(true);
                    FragmentDairyAnimalFormBinding binding9 = this$02.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.primaryCheckBox.setTextColor(ContextCompat.getColor(this$02.requireActivity(), R.color.primary_button_text_enabled_color));
                    return;
                }
            default:
                ResultsByAnimalFragment this$03 = (ResultsByAnimalFragment) this.owner;
                i_2 appContainerProvider3 = ResultsByAnimalFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Toggles are acted on only while suppressCheckListener is true; otherwise the
                // event is ignored.
                if (this$03.suppressCheckListener) {
                    Context requireActivity = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("isCheckedPref", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                    // The check state is stored as 1 or 0 under isChecked. apply updates the
                    // in-memory preferences at once, so the read-back further down already sees
                    // this value.
                    editor.putInt("isChecked", z ? 1 : 0);
                    editor.apply();
                    Context requireActivity2 = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    SharedPreferences prefs2 = requireActivity2.getSharedPreferences("settings", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                    // customerId falls back to "0" when it was never saved, so the
                    // selected-animals query still gets a non-null key.
                    String optString = prefs2.getString("customerId", "0");
                    Intrinsics.checkNotNull(optString);
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    AnimalsRepository animalsRepository = AppContainerProvider.serviceLocator().animalsRepository;
                    List<ResultsAnimalsEntity> loadSelectedAnimals = animalsRepository.loadSelectedAnimals(optString);
                    Intrinsics.checkNotNull(loadSelectedAnimals);
                    if (!loadSelectedAnimals.isEmpty()) {
                        int size = loadSelectedAnimals.size();
                        // Index i addresses both the loaded list and this$03.animals, so animals
                        // must hold at least as many entries in the same order, or get(i) throws.
                        for (int i = 0; i < size; i++) {
                            ResultsAnimalsEntity resultsAnimalsEntity = loadSelectedAnimals.get(i);
                            // The database update runs on the repository's executor, while
                            // isSelection on the in-memory list changes at once on this thread.
                            // The adapter refresh therefore does not wait for the database writes.
                            animalsRepository.database.executor.execute(new DeleteByTypeRunnable(z ? 1 : 0, animalsRepository, resultsAnimalsEntity.animalId));
                            this$03.animals.get(i).isSelection = z ? 1 : 0;
                        }
                        // The adapter is refreshed only when animals were updated and an adapter
                        // exists.
                        RecyclerView.Adapter adapter = this$03.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    FragmentResultsBinding fragmentResultsBinding = this$03.binding;
                    if (fragmentResultsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context requireActivity3 = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    SharedPreferences sharedPreferences2 = requireActivity3.getSharedPreferences("isCheckedPref", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // Reads back the value stored above: with z true it is 1, z3 stays true and
                    // helpButton gets 0 (VISIBLE); with z false it is 0 and helpButton gets 8
                    // (GONE).
                    Integer valueOf = Integer.valueOf(sharedPreferences2.getInt("isChecked", 0));
                    if (valueOf == null || valueOf.intValue() != 1) {
                        z3 = false;
                    }
                    fragmentResultsBinding.helpButton.setVisibility(z3 ? 0 : 8);
                    return;
                }
                return;
        }
    }
}
