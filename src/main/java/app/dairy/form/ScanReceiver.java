/*
 * Applies values carried by broadcast intents to the animal form, with an int fixed at
 * construction picking which broadcast this instance decodes. Each kind reads one named extra: a
 * connectivity flag, a State flag, or scanned RFID, barcode or OCR text. Kind 0 updates the status
 * row E. The scan kinds write the trimmed value into field s, p or n and request focus; the RFID
 * and barcode kinds also call setupForm. The target field depends on the int stored under
 * "farm_rfid", on defaultUnit and on damUnknownChecked. Every kind except 0 catches any exception,
 * prints it and returns.
 */
package app.dairy.form;

import com.norlevio.enlightmobile.R;
import app.binding.FragmentDairyAnimalFormBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

/**
 * One instance handles one kind of broadcast. Kinds 0 to 5 have their own cases. Any other value,
 * including a negative one, takes the default case, which reads SEND_ZXING_SCANNED_VALUE.
 */
public final class ScanReceiver extends BroadcastReceiver {
    // Selects which broadcast this receiver handles.
    public final int type;
    /**
     * The target fragment. Its defaultUnit, damUnknownChecked and binding steer every case and
     * receive the results. A broadcast arriving while binding is unset throws
     * UninitializedPropertyAccessException, which kind 0 does not catch.
     */
    public final DairyAnimalFormFragment fragment;

    /**
     * Takes the fragment first and the kind second; type is final, so an instance's kind is fixed.
     */
    public ScanReceiver(DairyAnimalFormFragment addAnimalFragment2, int i) {
        this.type = i;
        this.fragment = addAnimalFragment2;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            // Kind 0 reads noConnectivity into isPending, defaulting to false when absent. It then
            // sets status row E either to the offline warning on red_round_rect or to the ready
            // text on green_round_rect. There is no try block here, so an unset binding or a
            // detached fragment in requireActivity throws out of onReceive.
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                DairyAnimalFormFragment addAnimalFragment2 = this.fragment;
                boolean booleanExtra = intent.getBooleanExtra("noConnectivity", false);
                addAnimalFragment2.isPending = booleanExtra;
                if (booleanExtra) {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = addAnimalFragment2.binding;
                    if (fragmentDairyAnimalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentDairyAnimalFormBinding.E.firstText.setText(addAnimalFragment2.requireActivity().getResources().getString(R.string.warn_data_offline));
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = addAnimalFragment2.binding;
                    if (fragmentDairyAnimalFormBinding2 != null) {
                        fragmentDairyAnimalFormBinding2.E.iconView.setBackgroundResource(R.drawable.red_round_rect);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached when noConnectivity is false or missing, so a broadcast without the
                // extra also shows the ready state.
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = addAnimalFragment2.binding;
                if (fragmentDairyAnimalFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentDairyAnimalFormBinding3.E.firstText.setText(addAnimalFragment2.requireActivity().getResources().getString(R.string.new_ready));
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding4 = addAnimalFragment2.binding;
                if (fragmentDairyAnimalFormBinding4 != null) {
                    fragmentDairyAnimalFormBinding4.E.iconView.setBackgroundResource(R.drawable.green_round_rect);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 1 stores the State extra (false when absent) in the static nfcEnabled, which
            // every fragment instance shares. This happens before any other check, so nfcEnabled
            // is updated even when defaultUnit is not 1 and nothing on screen changes.
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                DairyAnimalFormFragment addAnimalFragment22 = this.fragment;
                try {
                    boolean booleanExtra2 = intent.getBooleanExtra("State", false);
                    DairyAnimalFormFragment.nfcEnabled = booleanExtra2;
                    // Icons change only for defaultUnit 1. The end drawable goes on s when
                    // farm_rfid is 1 and on p when it is 2; any other stored value changes
                    // nothing.
                    if (addAnimalFragment22.defaultUnit == 1) {
                        // With State false, s shows drawable 2131231092 when damUnknownChecked is
                        // set and 2131231094 when it is not, and p shows 2131231092.
                        // setCompoundDrawablesRelativeWithIntrinsicBounds takes start, top, end
                        // and bottom, so the zeros leave no drawable in the other three positions.
                        if (!booleanExtra2) {
                            // Mode 0 is MODE_PRIVATE. The file and key are both named farm_rfid,
                            // and a missing value counts as 1, so s is the target until another
                            // value is stored.
                            if (addAnimalFragment22.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 1) {
                                if (addAnimalFragment22.damUnknownChecked) {
                                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding5 = addAnimalFragment22.binding;
                                    if (fragmentDairyAnimalFormBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    fragmentDairyAnimalFormBinding5.s.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231092, 0);
                                    return;
                                }
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding6 = addAnimalFragment22.binding;
                                if (fragmentDairyAnimalFormBinding6 != null) {
                                    fragmentDairyAnimalFormBinding6.s.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231094, 0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Reached only when farm_rfid is not 1; a value of 2 marks p, and
                            // anything else leaves the icons alone.
                            if (addAnimalFragment22.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 2) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding7 = addAnimalFragment22.binding;
                                if (fragmentDairyAnimalFormBinding7 != null) {
                                    fragmentDairyAnimalFormBinding7.p.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231092, 0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            return;
                        }
                        // With State true and farm_rfid 1, s shows ic_ready when damUnknownChecked
                        // is set and 2131231092 otherwise. With farm_rfid 2, p shows ic_ready.
                        // Example: defaultUnit 1, farm_rfid 1, damUnknownChecked false and State
                        // true give s the drawable 2131231092.
                        if (addAnimalFragment22.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 1) {
                            if (addAnimalFragment22.damUnknownChecked) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding8 = addAnimalFragment22.binding;
                                if (fragmentDairyAnimalFormBinding8 != null) {
                                    fragmentDairyAnimalFormBinding8.s.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ready, 0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding9 = addAnimalFragment22.binding;
                            if (fragmentDairyAnimalFormBinding9 != null) {
                                fragmentDairyAnimalFormBinding9.s.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231092, 0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        if (addAnimalFragment22.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 2) {
                            FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding10 = addAnimalFragment22.binding;
                            if (fragmentDairyAnimalFormBinding10 != null) {
                                fragmentDairyAnimalFormBinding10.p.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ready, 0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Kind 2 takes the RFID extra and ignores it when missing or blank after trimming,
            // since TextUtils.isEmpty treats null as empty. It acts only for defaultUnit 1.
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String string = intent.getStringExtra("RFID");
                    if (!TextUtils.isEmpty(string != null ? StringUtils.trim(string).toString() : null)) {
                        DairyAnimalFormFragment addAnimalFragment23 = this.fragment;
                        if (addAnimalFragment23.defaultUnit == 1) {
                            // With farm_rfid 1, the tag goes into s only if damUnknownChecked is
                            // set. Otherwise control falls to the farm_rfid 2 test, which fails
                            // for a stored 1, so the scan is dropped. Example: farm_rfid 1 with
                            // damUnknownChecked false writes nothing.
                            if (addAnimalFragment23.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 1 && addAnimalFragment23.damUnknownChecked) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding11 = addAnimalFragment23.binding;
                                if (fragmentDairyAnimalFormBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The trimmed value is written before requestFocus and setupForm,
                                // so setupForm runs with the scanned text already in s and s
                                // focused.
                                fragmentDairyAnimalFormBinding11.s.setText(string != null ? StringUtils.trim(string).toString() : null);
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding12 = addAnimalFragment23.binding;
                                if (fragmentDairyAnimalFormBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding12.s.requestFocus();
                                addAnimalFragment23.setupForm();
                                return;
                            }
                            if (addAnimalFragment23.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 2) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding13 = addAnimalFragment23.binding;
                                if (fragmentDairyAnimalFormBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // With farm_rfid 2, the tag goes into p whatever damUnknownChecked
                                // is, followed by the same focus and setupForm steps.
                                fragmentDairyAnimalFormBinding13.p.setText(string != null ? StringUtils.trim(string).toString() : null);
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding14 = addAnimalFragment23.binding;
                                if (fragmentDairyAnimalFormBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding14.p.requestFocus();
                                addAnimalFragment23.setupForm();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            // Kind 3 writes the trimmed BARCODE extra into n and calls setupForm, but only while
            // damUnknownChecked is set. Unlike the RFID kinds, it ignores defaultUnit and
            // farm_rfid.
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String string2 = intent.getStringExtra("BARCODE");
                    DairyAnimalFormFragment addAnimalFragment24 = this.fragment;
                    if (addAnimalFragment24.damUnknownChecked) {
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding15 = addAnimalFragment24.binding;
                        if (fragmentDairyAnimalFormBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A missing extra makes checkNotNull throw NullPointerException, which the
                        // catch below prints, so n keeps its text.
                        Intrinsics.checkNotNull(string2);
                        fragmentDairyAnimalFormBinding15.n.setText(StringUtils.trim(string2).toString());
                        addAnimalFragment24.setupForm();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            // Kind 4 reads the OCR text and its isValid flag; a missing OCR extra does nothing.
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String string3 = intent.getStringExtra("OCR");
                    // isValid defaults to true, so text sent without the flag is handled as valid.
                    boolean booleanExtra3 = intent.getBooleanExtra("isValid", true);
                    if (string3 != null) {
                        DairyAnimalFormFragment addAnimalFragment26 = this.fragment;
                        // Valid text is placed only for defaultUnit 2, whereas the RFID kinds need
                        // 1. farm_rfid 2 fills p; farm_rfid 1 fills s only when damUnknownChecked
                        // is set; other values do nothing. The text passes through toEditable, and
                        // only requestFocus follows, with no setupForm call. Example: farm_rfid 2
                        // with defaultUnit 1 writes nothing.
                        if (booleanExtra3) {
                            int i = addAnimalFragment26.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1);
                            if (i != 1) {
                                if (i == 2 && addAnimalFragment26.defaultUnit == 2) {
                                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding16 = addAnimalFragment26.binding;
                                    if (fragmentDairyAnimalFormBinding16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    fragmentDairyAnimalFormBinding16.p.setText(addAnimalFragment26.toEditable(StringUtils.trim(string3).toString()));
                                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding17 = addAnimalFragment26.binding;
                                    if (fragmentDairyAnimalFormBinding17 != null) {
                                        fragmentDairyAnimalFormBinding17.p.requestFocus();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                return;
                            }
                            if (addAnimalFragment26.damUnknownChecked && addAnimalFragment26.defaultUnit == 2) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding18 = addAnimalFragment26.binding;
                                if (fragmentDairyAnimalFormBinding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding18.s.setText(addAnimalFragment26.toEditable(StringUtils.trim(string3).toString()));
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding19 = addAnimalFragment26.binding;
                                if (fragmentDairyAnimalFormBinding19 != null) {
                                    fragmentDairyAnimalFormBinding19.s.requestFocus();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            return;
                        }
                        // Text flagged invalid is not written to any field. It goes untrimmed to
                        // showOcrDialog along with the host activity, whatever defaultUnit,
                        // farm_rfid and damUnknownChecked hold.
                        FragmentActivity requireActivity = addAnimalFragment26.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        addAnimalFragment26.showOcrDialog(requireActivity, string3);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Kind 5 follows the kind 2 rules with the SENDSCANNERRFID extra. Blank values are
            // ignored and only defaultUnit 1 acts. farm_rfid 1 with damUnknownChecked fills s, and
            // farm_rfid 2 fills p, each followed by requestFocus and setupForm.
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String string4 = intent.getStringExtra("SENDSCANNERRFID");
                    if (!TextUtils.isEmpty(string4 != null ? StringUtils.trim(string4).toString() : null)) {
                        DairyAnimalFormFragment addAnimalFragment27 = this.fragment;
                        if (addAnimalFragment27.defaultUnit == 1) {
                            // As in kind 2, farm_rfid 1 without damUnknownChecked falls to the
                            // farm_rfid 2 test, which fails, so the value is dropped.
                            if (addAnimalFragment27.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 1 && addAnimalFragment27.damUnknownChecked) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding20 = addAnimalFragment27.binding;
                                if (fragmentDairyAnimalFormBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding20.s.setText(string4 != null ? StringUtils.trim(string4).toString() : null);
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding21 = addAnimalFragment27.binding;
                                if (fragmentDairyAnimalFormBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding21.s.requestFocus();
                                addAnimalFragment27.setupForm();
                                return;
                            }
                            if (addAnimalFragment27.requireActivity().getSharedPreferences("farm_rfid", 0).getInt("farm_rfid", 1) == 2) {
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding22 = addAnimalFragment27.binding;
                                if (fragmentDairyAnimalFormBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding22.p.setText(string4 != null ? StringUtils.trim(string4).toString() : null);
                                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding23 = addAnimalFragment27.binding;
                                if (fragmentDairyAnimalFormBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragmentDairyAnimalFormBinding23.p.requestFocus();
                                addAnimalFragment27.setupForm();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            // The default kind follows the kind 3 rules with the SEND_ZXING_SCANNED_VALUE extra,
            // writing the trimmed value into n while damUnknownChecked is set. A missing extra
            // throws in checkNotNull and is printed by the catch.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    String string5 = intent.getStringExtra("SEND_ZXING_SCANNED_VALUE");
                    DairyAnimalFormFragment addAnimalFragment28 = this.fragment;
                    if (addAnimalFragment28.damUnknownChecked) {
                        FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding24 = addAnimalFragment28.binding;
                        if (fragmentDairyAnimalFormBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.checkNotNull(string5);
                        fragmentDairyAnimalFormBinding24.n.setText(StringUtils.trim(string5).toString());
                        addAnimalFragment28.setupForm();
                        return;
                    }
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
        }
    }
}
