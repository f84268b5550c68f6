/*
 * Receives broadcasts for the add-animal fragment and writes their results into its form. One
 * receiver class serves six broadcast kinds, chosen at construction: connectivity, reader state,
 * two RFID variants, barcode or scanned value, and OCR text. The int stored under "farm_rfid" in
 * the "farm_rfid" shared preferences, default 1, sends RFID and OCR values to roleInput (1) or
 * nameInput (2); other values drop them. The fragment's scanMode and isScanActive flags decide
 * whether a value is used at all. Fields get the trimmed value and focus, and onScanned then tells
 * the fragment that a scan arrived.
 */
package app.addanimal;

import app.binding.AnimalFormBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class ScanReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles.
    public final int kind;
    /**
     * Every branch reads and writes state on this fragment (isOffline, binding, scanMode,
     * isScanActive), so the receiver must only be registered while that binding exists.
     */
    public final AddAnimalFragment fragment;

    /**
     * The kind is fixed for the receiver's life. Values 0–5 have their own branch; any other value
     * is treated as a scanned-value broadcast.
     */
    public ScanReceiver(AddAnimalFragment addAnimalFragment, int i) {
        this.kind = i;
        this.fragment = addAnimalFragment;
    }

    /**
     * Dispatches on kind. Every branch except 0 wraps its work in a try block that prints and
     * swallows any Exception, including a missing binding or a detached fragment.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        AddAnimalFragment addAnimalFragment = this.fragment;
        switch (this.kind) {
            // Unlike the other branches, this one is not inside a try block, so an exception from
            // requireActivity or an unset binding reaches the caller.
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                View indicatorView;
                int backgroundRes;
                // A missing "noConnectivity" extra counts as online. The stored isOffline flag
                // then picks one of two status strings and one of two indicator backgrounds.
                addAnimalFragment.isOffline = intent.getBooleanExtra("noConnectivity", false);
                if (addAnimalFragment.isOffline) {
                    AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                    if (animalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    animalFormBinding.onlineStatus.firstText.setText(addAnimalFragment.requireActivity().getResources().getString(2131886731));
                    AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                    if (animalFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    indicatorView = animalFormBinding2.onlineStatus.iconView;
                    backgroundRes = 2131230901;
                } else {
                    AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                    if (animalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    animalFormBinding.onlineStatus.firstText.setText(addAnimalFragment.requireActivity().getResources().getString(2131886293));
                    AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                    if (animalFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    indicatorView = animalFormBinding2.onlineStatus.iconView;
                    backgroundRes = 2131230900;
                }
                // Both branches only choose the view and resource, so the background is set in one
                // place.
                indicatorView.setBackgroundResource(backgroundRes);
                return;
            }
            // Reader-state broadcast: the "State" boolean (false when missing) is published first,
            // then shown as an end drawable on the field that the RFID preference selects.
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    boolean state = intent.getBooleanExtra("State", false);
                    // readerState is set before the scanMode check, so listeners see every state
                    // change even when no field icon is updated.
                    AddAnimalFragment.readerState.setValue(state);
                    // The icon is touched only in scan mode 1; in any other mode the branch ends
                    // after publishing the state.
                    if (addAnimalFragment.scanMode == 1) {
                        AnimalFormBinding animalFormBinding;
                        TextView target;
                        if (state) {
                            Context activityContext = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                            SharedPreferences sharedPreferences = activityContext.getSharedPreferences("farm_rfid", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            TextView input;
                            // Preference 1 selects roleInput and 2 selects nameInput; with any
                            // other value the icon is left unchanged.
                            if (sharedPreferences.getInt("farm_rfid", 1) != 1) {
                                Context activityContext2 = addAnimalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activityContext2, "requireActivity(...)");
                                SharedPreferences sharedPreferences2 = activityContext2.getSharedPreferences("farm_rfid", 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                                if (sharedPreferences2.getInt("farm_rfid", 1) != 2) {
                                    return;
                                }
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                input = animalFormBinding2.nameInput;
                                // State on with preference 2: nameInput gets the same drawable
                                // that an active roleInput gets just below, and the branch
                                // returns.
                                input.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231093, 0);
                                return;
                            }
                            if (addAnimalFragment.isScanActive) {
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                input = animalFormBinding2.roleInput;
                                input.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231093, 0);
                                return;
                            }
                            // State on, preference 1, scanning not active: control falls to the
                            // shared call at the end, so roleInput gets the third drawable id.
                            animalFormBinding = addAnimalFragment.binding;
                            if (animalFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            target = animalFormBinding.roleInput;
                        } else {
                            // State off mirrors the checks above with other drawables. Preference
                            // 2 and an active roleInput both reach the shared call; an inactive
                            // roleInput gets its own drawable and returns.
                            Context activityContext = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                            SharedPreferences sharedPreferences = activityContext.getSharedPreferences("farm_rfid", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            if (sharedPreferences.getInt("farm_rfid", 1) != 1) {
                                Context activityContext2 = addAnimalFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activityContext2, "requireActivity(...)");
                                SharedPreferences sharedPreferences2 = activityContext2.getSharedPreferences("farm_rfid", 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                                if (sharedPreferences2.getInt("farm_rfid", 1) != 2) {
                                    return;
                                }
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                target = animalFormBinding2.nameInput;
                            } else {
                                if (!addAnimalFragment.isScanActive) {
                                    AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                    if (animalFormBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    animalFormBinding2.roleInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231094, 0);
                                    return;
                                }
                                animalFormBinding = addAnimalFragment.binding;
                                if (animalFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                target = animalFormBinding.roleInput;
                            }
                        }
                        // Reached in three cases: state on with roleInput inactive, state off with
                        // preference 2 (nameInput), and state off with roleInput active. All three
                        // get the same drawable.
                        target.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231092, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // RFID broadcast: the "RFID" extra is used only when it is non-empty after trimming
            // and the fragment is in scan mode 1.
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String rfid = intent.getStringExtra("RFID");
                    // A missing extra becomes null, and TextUtils.isEmpty treats null as empty, so
                    // a missing tag is ignored like a blank one.
                    if (!TextUtils.isEmpty(rfid != null ? StringUtils.trim(rfid).toString() : null) && addAnimalFragment.scanMode == 1) {
                        Context activityContext = addAnimalFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                        SharedPreferences sharedPreferences = activityContext.getSharedPreferences("farm_rfid", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        View target;
                        if (sharedPreferences.getInt("farm_rfid", 1) == 1) {
                            // For roleInput the value is taken only while scanning is active. For
                            // nameInput (preference 2) isScanActive is not checked.
                            if (!addAnimalFragment.isScanActive) {
                                return;
                            }
                            AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                            if (animalFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding.roleInput.setText(rfid != null ? StringUtils.trim(rfid).toString() : null);
                            AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                            if (animalFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            target = animalFormBinding2.roleInput;
                        } else {
                            Context activityContext2 = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext2, "requireActivity(...)");
                            SharedPreferences sharedPreferences2 = activityContext2.getSharedPreferences("farm_rfid", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                            if (sharedPreferences2.getInt("farm_rfid", 1) != 2) {
                                return;
                            }
                            AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                            if (animalFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding.nameInput.setText(rfid != null ? StringUtils.trim(rfid).toString() : null);
                            AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                            if (animalFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            target = animalFormBinding2.nameInput;
                        }
                        // Focus is moved to the filled field before onScanned, so the fragment
                        // handles the scan with that field focused.
                        target.requestFocus();
                        addAnimalFragment.onScanned();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Barcode broadcast: the trimmed "BARCODE" value goes into noteField only while
            // scanning is active, whatever the scan mode or RFID preference.
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String barcode = intent.getStringExtra("BARCODE");
                    if (addAnimalFragment.isScanActive) {
                        AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                        if (animalFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView barcodeInput = animalFormBinding.noteField;
                        // A missing extra throws here; the catch below swallows it, so the field
                        // is left unchanged.
                        Intrinsics.checkNotNull(barcode);
                        barcodeInput.setText(StringUtils.trim(barcode).toString());
                        addAnimalFragment.onScanned();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // OCR broadcast: a null "OCR" extra is ignored. A missing "isValid" counts as valid,
            // so such text is treated as valid.
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String ocrText = intent.getStringExtra("OCR");
                    boolean isValid = intent.getBooleanExtra("isValid", true);
                    if (ocrText != null) {
                        if (isValid) {
                            Context activityContext = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                            SharedPreferences sharedPreferences = activityContext.getSharedPreferences("farm_rfid", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // The preference is read once into rfidMode here, where the RFID
                            // branches read it again for each test.
                            int rfidMode = sharedPreferences.getInt("farm_rfid", 1);
                            View target;
                            if (rfidMode != 1) {
                                // nameInput takes OCR text only in scan mode 2, without checking
                                // isScanActive. roleInput below also requires isScanActive.
                                if (rfidMode != 2 || addAnimalFragment.scanMode != 2) {
                                    return;
                                }
                                AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                                if (animalFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding.nameInput.setText(addAnimalFragment.formatOcrText(StringUtils.trim(ocrText).toString()));
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                target = animalFormBinding2.nameInput;
                            } else {
                                if (!addAnimalFragment.isScanActive || addAnimalFragment.scanMode != 2) {
                                    return;
                                }
                                AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                                if (animalFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                animalFormBinding.roleInput.setText(addAnimalFragment.formatOcrText(StringUtils.trim(ocrText).toString()));
                                AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                                if (animalFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                target = animalFormBinding2.roleInput;
                            }
                            // Unlike the RFID and barcode branches, OCR input only moves focus;
                            // onScanned is not called.
                            target.requestFocus();
                        } else {
                            // Text flagged invalid goes to showInvalidOcr with the activity,
                            // whatever the scan mode or preference.
                            FragmentActivity activity = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            kotlinx.coroutines.scheduling.i_2 readerState = AddAnimalFragment.Companion;
                            addAnimalFragment.showInvalidOcr(activity, ocrText);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Same handling as the RFID branch, but the tag is read from the "SENDSCANNERRFID"
            // extra.
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String rfid = intent.getStringExtra("SENDSCANNERRFID");
                    if (!TextUtils.isEmpty(rfid != null ? StringUtils.trim(rfid).toString() : null) && addAnimalFragment.scanMode == 1) {
                        Context activityContext = addAnimalFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity(...)");
                        SharedPreferences sharedPreferences = activityContext.getSharedPreferences("farm_rfid", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        View target;
                        if (sharedPreferences.getInt("farm_rfid", 1) == 1) {
                            if (!addAnimalFragment.isScanActive) {
                                return;
                            }
                            AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                            if (animalFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding.roleInput.setText(rfid != null ? StringUtils.trim(rfid).toString() : null);
                            AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                            if (animalFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            target = animalFormBinding2.roleInput;
                        } else {
                            Context activityContext2 = addAnimalFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activityContext2, "requireActivity(...)");
                            SharedPreferences sharedPreferences2 = activityContext2.getSharedPreferences("farm_rfid", 0);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                            if (sharedPreferences2.getInt("farm_rfid", 1) != 2) {
                                return;
                            }
                            AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                            if (animalFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            animalFormBinding.nameInput.setText(rfid != null ? StringUtils.trim(rfid).toString() : null);
                            AnimalFormBinding animalFormBinding2 = addAnimalFragment.binding;
                            if (animalFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            target = animalFormBinding2.nameInput;
                        }
                        target.requestFocus();
                        addAnimalFragment.onScanned();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Fallback kind: the "SEND_ZXING_SCANNED_VALUE" extra is handled like a barcode,
            // written trimmed into noteField while scanning is active. A missing value throws and
            // is swallowed.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String scannedValue = intent.getStringExtra("SEND_ZXING_SCANNED_VALUE");
                    if (addAnimalFragment.isScanActive) {
                        AnimalFormBinding animalFormBinding = addAnimalFragment.binding;
                        if (animalFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView barcodeInput = animalFormBinding.noteField;
                        Intrinsics.checkNotNull(scannedValue);
                        barcodeInput.setText(StringUtils.trim(scannedValue).toString());
                        addAnimalFragment.onScanned();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
