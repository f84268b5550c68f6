/*
 * Receives two sorts of broadcast for an AnimalListFragment, picked by the kind given at
 * construction. Kind 0 reads a connectivity broadcast, records the offline flag on the fragment
 * and swaps the status bar text and icon. Any other kind takes a scanned barcode from the intent,
 * saves it in shared preferences with the fragment's lastPosition and pendingCount, and then
 * redraws that row of the animal adapter. Both paths reach into the fragment's activity and views,
 * so they throw if the fragment is detached or its binding is unset; only the scan path catches
 * this.
 */
package app.animals;

import databinding.FragmentAnimalListBinding;

import app.common.RuntimeSupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;

public final class ScanAndConnectivityReceiver extends BroadcastReceiver {
    public ScanAndConnectivityReceiver(AnimalListFragment animalListFragment, int kind) {
        this.kind = kind;
        this.owner = animalListFragment;
    }

    public final AnimalListFragment owner;
    public final int kind;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        AnimalListFragment animalListFragment = this.owner;
        switch (kind) {
            case 0:
                RuntimeSupport.checkNotNullParameter(context, "context");
                RuntimeSupport.checkNotNullParameter(intent, "intent");
                // A missing "noConnectivity" extra counts as connected. The flag is stored in
                // infoCircleDisables before the status bar text and background are set.
                boolean noConnectivity = intent.getBooleanExtra("noConnectivity", false);
                animalListFragment.setInfoCircleDisables(noConnectivity);
                if (noConnectivity) {
                    // binding is read again before each use. A null binding raises the
                    // uninitialized-property exception, and the throw null after it is reached
                    // only if that helper returns.
                    FragmentAnimalListBinding binding = animalListFragment.binding;
                    if (binding == null) {
                        RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When offline, the status text comes from one string resource of the activity
                    // and the icon background from one drawable. The connected branch below uses a
                    // different pair.
                    binding.statusLayout.firstText.setText(animalListFragment.requireActivity().getResources().getString(2131886731));
                    FragmentAnimalListBinding currentBinding = animalListFragment.binding;
                    if (currentBinding == null) {
                        RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.statusLayout.iconView.setBackgroundResource(2131230901);
                } else {
                    FragmentAnimalListBinding binding = animalListFragment.binding;
                    if (binding == null) {
                        RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.statusLayout.firstText.setText(animalListFragment.requireActivity().getResources().getString(2131886293));
                    FragmentAnimalListBinding currentBinding = animalListFragment.binding;
                    if (currentBinding == null) {
                        RuntimeSupport.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.statusLayout.iconView.setBackgroundResource(2131230900);
                }
                return;
            default:
                RuntimeSupport.checkNotNullParameter(context, "context");
                RuntimeSupport.checkNotNullParameter(intent, "intent");
                try {
                    // A missing extra yields null. In that case nothing is saved, but the row at
                    // lastPosition is still refreshed.
                    String scannedValue = intent.getStringExtra("SEND_ZXING_SCANNED_VALUE");
                    if (scannedValue != null) {
                        Context activity = animalListFragment.requireActivity();
                        RuntimeSupport.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        int position = animalListFragment.lastPosition;
                        String barcode = StringUtils.trim(scannedValue).toString();
                        int id = animalListFragment.pendingCount;
                        RuntimeSupport.checkNotNullParameter(barcode, "barcode");
                        // The values go to the "barcode_image_value" preferences file in private
                        // mode (0): a flag marking them as scanner input, the list position, the
                        // barcode, and the fragment's pendingCount under the key "id". Each scan
                        // overwrites the values of the previous one.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("barcode_image_value", 0);
                        RuntimeSupport.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        RuntimeSupport.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putBoolean("isValueFromBarcodeScanner", true);
                        editor.putInt("listPosition", position);
                        editor.putString("barcode", barcode);
                        editor.putInt("id", id);
                        editor.apply();
                        editor.commit();
                    }
                    // The adapter is checked before use. Any Exception thrown here or above,
                    // including one from requireActivity, is caught below and printed, so
                    // onReceive returns normally.
                    RecyclerView.Adapter adapter = animalListFragment.getMAnimalAdapter();
                    RuntimeSupport.checkNotNull(adapter);
                    adapter.notifyItemChanged(animalListFragment.lastPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
