/*
 * Updates the scan results screen from broadcast intents, with kind choosing which intent this
 * instance handles. The connectivity case stores the noConnectivity extra in the fragment's
 * ocrEnabled flag and shows an offline or online label and icon. The scanner-state case stores the
 * state on the companion and swaps the scanner icon only when scannerId is 1. The two RFID cases
 * accept a value only for scannerId 1, and the OCR case only for scannerId 2. An accepted value is
 * trimmed, placed in the search view without submitting, and the view is expanded and focused.
 */
package app.animal.results;

import app.binding.EmptySearchListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.R;

public final class ScannerReceiver extends BroadcastReceiver {
    // 0: connectivity, 1: scanner state, 2: RFID, 3: OCR, otherwise: scanner RFID.
    public final int kind;
    public final ScanResultsFragment fragment;

    public ScannerReceiver(ScanResultsFragment scanResultsFragment, int i) {
        this.kind = i;
        this.fragment = scanResultsFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Each case checks its own parameters and returns from inside its branch, so no case falls
        // through to the next.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ScanResultsFragment scanResultsFragment = this.fragment;
                // ocrEnabled becomes true when noConnectivity is true, so true here means offline.
                // An intent without the extra counts as online.
                scanResultsFragment.ocrEnabled = intent.getBooleanExtra("noConnectivity", false);
                // Offline shows the offline text with the white circle and returns before the
                // online update below.
                if (scanResultsFragment.ocrEnabled) {
                    EmptySearchListBinding emptySearchListBinding = scanResultsFragment.binding;
                    if (emptySearchListBinding != null) {
                        emptySearchListBinding.onlineStatus.firstText.setText(scanResultsFragment.requireActivity().getResources().getString(R.string.offline_network_status));
                        EmptySearchListBinding emptySearchListBinding2 = scanResultsFragment.binding;
                        if (emptySearchListBinding2 != null) {
                            emptySearchListBinding2.onlineStatus.iconView.setBackgroundResource(R.drawable.circle_white);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // This case has no try block, so a missing binding throws out of onReceive.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Online shows the online text with the green circle.
                EmptySearchListBinding emptySearchListBinding3 = scanResultsFragment.binding;
                if (emptySearchListBinding3 != null) {
                    emptySearchListBinding3.onlineStatus.firstText.setText(scanResultsFragment.requireActivity().getResources().getString(R.string.online_network_status));
                    EmptySearchListBinding emptySearchListBinding4 = scanResultsFragment.binding;
                    if (emptySearchListBinding4 != null) {
                        emptySearchListBinding4.onlineStatus.iconView.setBackgroundResource(R.drawable.circle_green);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any exception in this case, including one from a missing binding, is only
                // printed.
                try {
                    ScanResultsFragment scanResultsFragment2 = this.fragment;
                    boolean booleanExtra = intent.getBooleanExtra("State", false);
                    // The state is stored on the companion before the scannerId check, so it is
                    // kept even when the icon is left alone.
                    ScanResultsFragment.companion.setScannerState(booleanExtra);
                    // The icon changes only for scannerId 1: true shows scanner_in_use and false
                    // shows scanner_on.
                    if (scanResultsFragment2.scannerId == 1) {
                        if (booleanExtra) {
                            EmptySearchListBinding emptySearchListBinding5 = scanResultsFragment2.binding;
                            if (emptySearchListBinding5 != null) {
                                emptySearchListBinding5.scannerIcon.setImageResource(R.drawable.scanner_in_use);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        EmptySearchListBinding emptySearchListBinding6 = scanResultsFragment2.binding;
                        if (emptySearchListBinding6 != null) {
                            emptySearchListBinding6.scannerIcon.setImageResource(R.drawable.scanner_on);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    ScanResultsFragment scanResultsFragment3 = this.fragment;
                    String stringExtra = intent.getStringExtra("RFID");
                    // A null or blank RFID value is skipped, because null reaches isEmpty as null
                    // and a value of spaces trims to empty. For example, " 123 " passes and
                    // becomes "123" in the query.
                    if (!TextUtils.isEmpty(stringExtra != null ? StringUtils.trim(stringExtra).toString() : null) && scanResultsFragment3.scannerId == 1) {
                        EmptySearchListBinding emptySearchListBinding7 = scanResultsFragment3.binding;
                        if (emptySearchListBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Passing false to setQuery only fills the text and does not submit. The
                        // trimmed value is computed again for this call.
                        emptySearchListBinding7.emptySearchView.setQuery(stringExtra != null ? StringUtils.trim(stringExtra).toString() : null, false);
                        EmptySearchListBinding emptySearchListBinding8 = scanResultsFragment3.binding;
                        if (emptySearchListBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Expanding the view, keeping it expanded by default and requesting focus
                        // leave the search field open with the scanned value in it.
                        emptySearchListBinding8.emptySearchView.setIconified(false);
                        EmptySearchListBinding emptySearchListBinding9 = scanResultsFragment3.binding;
                        if (emptySearchListBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptySearchListBinding9.emptySearchView.setIconifiedByDefault(false);
                        EmptySearchListBinding emptySearchListBinding10 = scanResultsFragment3.binding;
                        if (emptySearchListBinding10 != null) {
                            emptySearchListBinding10.emptySearchView.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    ScanResultsFragment scanResultsFragment4 = this.fragment;
                    String stringExtra2 = intent.getStringExtra("OCR");
                    // isValid defaults to true, so an intent without it is treated as a valid
                    // read.
                    boolean booleanExtra2 = intent.getBooleanExtra("isValid", true);
                    // OCR text is used only for scannerId 2 and a non-null value. No emptiness
                    // check is made here.
                    if (scanResultsFragment4.scannerId == 2 && stringExtra2 != null) {
                        if (booleanExtra2) {
                            EmptySearchListBinding emptySearchListBinding11 = scanResultsFragment4.binding;
                            if (emptySearchListBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptySearchListBinding11.emptySearchView.setQuery(StringUtils.trim(stringExtra2).toString(), false);
                            EmptySearchListBinding emptySearchListBinding12 = scanResultsFragment4.binding;
                            if (emptySearchListBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptySearchListBinding12.emptySearchView.setIconified(false);
                            EmptySearchListBinding emptySearchListBinding13 = scanResultsFragment4.binding;
                            if (emptySearchListBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            emptySearchListBinding13.emptySearchView.setIconifiedByDefault(false);
                            EmptySearchListBinding emptySearchListBinding14 = scanResultsFragment4.binding;
                            if (emptySearchListBinding14 != null) {
                                emptySearchListBinding14.emptySearchView.requestFocus();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // An invalid read is not put into the search view. The untrimmed text goes
                        // to showConfirmDialog instead.
                        FragmentActivity requireActivity = scanResultsFragment4.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        scanResultsFragment4.showConfirmDialog(requireActivity, stringExtra2);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                try {
                    // Handled the same way as case 2, but reading the SENDSCANNERRFID extra
                    // instead of RFID, and still requiring scannerId 1.
                    String stringExtra3 = intent.getStringExtra("SENDSCANNERRFID");
                    if (!TextUtils.isEmpty(stringExtra3 != null ? StringUtils.trim(stringExtra3).toString() : null) && this.fragment.scannerId == 1) {
                        EmptySearchListBinding emptySearchListBinding15 = this.fragment.binding;
                        if (emptySearchListBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptySearchListBinding15.emptySearchView.setQuery(stringExtra3 != null ? StringUtils.trim(stringExtra3).toString() : null, false);
                        EmptySearchListBinding emptySearchListBinding16 = this.fragment.binding;
                        if (emptySearchListBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptySearchListBinding16.emptySearchView.setIconified(false);
                        EmptySearchListBinding emptySearchListBinding17 = this.fragment.binding;
                        if (emptySearchListBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        emptySearchListBinding17.emptySearchView.setIconifiedByDefault(false);
                        EmptySearchListBinding emptySearchListBinding18 = this.fragment.binding;
                        if (emptySearchListBinding18 != null) {
                            emptySearchListBinding18.emptySearchView.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
