/*
 * Receives the device broadcasts that drive the results screen's status bar and search box, and
 * the action number given at construction picks which extras are read. Action 0 mirrors
 * connectivity into the online label and icon, and 1 mirrors the scanner button state into the
 * companion and the scanner icon. Actions 2 and the default branch put a trimmed RFID string into
 * the search view, and 3 handles OCR text. Every branch writes through the fragment's binding.
 * RFID input is accepted only when fragment.scannerId is 1, and OCR input only when it is 2.
 */
package app.datalist.viewmodel;

import app.binding.DashboardBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.R;

import app.text.StringUtils;

public final class ScannerBroadcastReceiver extends BroadcastReceiver {

    public final HerdResultsFragment fragment;

    /**
     * Fixed for each receiver instance; any value other than 0 to 3 falls to the default branch,
     * which reads the "SENDSCANNERRFID" extra.
     */
    public final int action;


    public ScannerBroadcastReceiver(HerdResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * The context parameter is only null-checked; all resources come from the fragment's activity.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (action){

            case 0:
                // connectivity change: update the status bar text and icon
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The negated "noConnectivity" extra is stored in cameraEnabled; true shows the
                // online text and green icon, false shows offline and white.
                this.fragment.cameraEnabled = !intent.getBooleanExtra("noConnectivity", false);
                // This branch has no try, so an unset binding here throws out of onReceive, unlike
                // the other branches.
                if (this.fragment.cameraEnabled) {
                    DashboardBaseBinding binding = this.fragment.binding;
                    if (binding == null) {
                        // Throws UninitializedPropertyAccessException when the view binding has
                        // not been created; the same guard precedes each binding read below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.onlineStatus.firstText.setText((CharSequence)this.fragment.requireActivity().getResources().getString(R.string.text_online));
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.onlineStatus.iconView.setBackgroundResource(R.drawable.circle_green);

                } else {
                    DashboardBaseBinding binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.onlineStatus.firstText.setText((CharSequence)this.fragment.requireActivity().getResources().getString(R.string.text_offline));
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.onlineStatus.iconView.setBackgroundResource(R.drawable.circle_white);
                }

                return;
            // The state goes to the companion whatever the scanner id is, but the icon changes
            // only when scannerId is 1: pressed shows the in-use image, released shows the plain
            // on image. A missing "State" extra counts as released.
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                try {

                    boolean pressed = intent.getBooleanExtra("State", false);
                    HerdResultsFragment.Companion.setScannerState(pressed);
                    if (fragment.scannerId == 1) {
                        if (pressed) {
                            DashboardBaseBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.scannerIcon.setImageResource(R.drawable.scanner_in_use);

                        } else {
                            DashboardBaseBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.scannerIcon.setImageResource(R.drawable.scanner_on);

                        }
                    }
                } catch (Exception e) {
                    // Exceptions, including the unset-binding exception, are printed and ignored.
                    e.printStackTrace();
                }


                return;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                try {
                    // The trimmed value is what gets tested, so a null, empty or whitespace-only
                    // RFID is ignored; for example " 123 " is set as "123".
                    String rfId = intent.getStringExtra("RFID");
                    CharSequence trimmed = rfId != null ? StringUtils.trim((CharSequence)rfId).toString() : null;
                    if (!TextUtils.isEmpty(trimmed) && this.fragment.scannerId == 1) {
                        DashboardBaseBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // With submit false, the query text changes without triggering a submit.
                        binding.searchView.setQuery(rfId != null ? StringUtils.trim((CharSequence)rfId).toString() : null, false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Expanding the search view and giving it focus leaves the scanned value
                        // visible and editable.
                        binding.searchView.setIconified(false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Keeps the field expanded instead of letting it collapse back to an icon.
                        binding.searchView.setIconifiedByDefault(false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.searchView.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                try {
                    String ocrText = intent.getStringExtra("OCR");
                    // A missing "isValid" extra counts as valid; only a scannerId of 2 with
                    // non-null text goes further.
                    boolean valid = intent.getBooleanExtra("isValid", true);
                    if (this.fragment.scannerId == 2 && ocrText != null) {
                        DashboardBaseBinding binding;
                        if (valid) {
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.searchView.setIconified(false);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Whitespace-only text passes the null check above, so it sets an
                            // empty query here.
                            binding.searchView.setQuery(StringUtils.trim(ocrText).toString(), false);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.searchView.setIconifiedByDefault(false);
                            binding = this.fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding.searchView.requestFocus();
                        } else {
                            // Invalid OCR text never reaches the search box; the fragment's
                            // confirm dialog receives the untrimmed text instead.
                            FragmentActivity activity = this.fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            this.fragment.showConfirmDialog(activity, ocrText);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                try {
                    // Same rules as action 2, but this branch reads "SENDSCANNERRFID" and expands
                    // the view before setting the query.
                    String rf = intent.getStringExtra("SENDSCANNERRFID");
                    CharSequence trimmed = rf != null ? StringUtils.trim((CharSequence)rf).toString() : null;
                    if (!TextUtils.isEmpty(trimmed) && this.fragment.scannerId == 1) {
                        DashboardBaseBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.searchView.setIconified(false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }


                        binding.searchView.setQuery(rf != null ? StringUtils.trim((CharSequence)rf).toString() : null, false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.searchView.setIconifiedByDefault(false);
                        binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.searchView.requestFocus();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


        }




    }
}
