/*
 * Receives the broadcasts that feed ResultsByAnimalFragment: connectivity status, scanner state,
 * RFID reads, OCR text and scanner-sent RFID. A single class handles all of them, and the action
 * code given at construction decides which intent extras it reads and which views it updates.
 */
package app.results;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.text.StringUtils;
import com.norlevio.enlightmobile.R;

public final class ScannerReceiver extends BroadcastReceiver {

    public final int action;
    public final ResultsByAnimalFragment fragment;

    public ScannerReceiver(ResultsByAnimalFragment eResultsByAnimal, int action) {
        this.action = action;
        this.fragment = eResultsByAnimal;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.action;
        // The code never changes after construction: 0 is connectivity, 1 scanner state, 2 RFID, 3
        // OCR, and any other value reads the SENDSCANNERRFID extra.
        switch (i) {
            case 0:
                ResultsByAnimalFragment eResultsByAnimal = this.fragment;
                // A missing extra counts as false, which selects the scan-filter text on a white
                // circle. The value is also kept in the fragment's showInfoDialog field, not only
                // used here.
                eResultsByAnimal.showInfoDialog = intent.getBooleanExtra("noConnectivity", false);
                if (eResultsByAnimal.showInfoDialog == true) {
                    eResultsByAnimal.binding.onlineStatus.firstText.setText(eResultsByAnimal.requireActivity().getResources().getString(R.string.no_connectivity));
                    eResultsByAnimal.binding.onlineStatus.rootLayout.setBackgroundResource(R.drawable.circle_green);
                } else {
                    eResultsByAnimal.binding.onlineStatus.firstText.setText(eResultsByAnimal.requireActivity().getResources().getString(R.string.dashboard_scan_filter));
                    eResultsByAnimal.binding.onlineStatus.rootLayout.setBackgroundResource(R.drawable.circle_white);
                }
                return;
            case 1:
                ResultsByAnimalFragment eResultsByAnimal2 = this.fragment;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("State", false);
                    // The shared scanner state is stored for every intent, while the icon below
                    // only changes when scannerId is 1.
                    ResultsByAnimalFragment.Companion.setScannerState(booleanExtra);
                    if (eResultsByAnimal2.scannerId == 1) {
                        if (booleanExtra) {
                            eResultsByAnimal2.binding.scannerStateIcon.setImageResource(R.drawable.scanner_in_use);
                        } else {
                            eResultsByAnimal2.binding.scannerStateIcon.setImageResource(R.drawable.scanner_on);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                ResultsByAnimalFragment eResultsByAnimal3 = this.fragment;
                try {
                    String rfid = intent.getStringExtra("RFID");
                    // A missing extra stays null. TextUtils.isEmpty treats both null and "" as
                    // empty, so in either case the search field is left unchanged.
                    String trimmedRfid = rfid != null ? StringUtils.trim(rfid).toString() : null;
                    if (!TextUtils.isEmpty(trimmedRfid) && eResultsByAnimal3.scannerId == 1) {
                        eResultsByAnimal3.binding.edtSearchAnimal.setText(eResultsByAnimal3.toEditable(String.valueOf(trimmedRfid)));
                        // Focus moves to the search field after it is filled.
                        eResultsByAnimal3.binding.edtSearchAnimal.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                ResultsByAnimalFragment eResultsByAnimal4 = this.fragment;
                try {
                    String ocrText = intent.getStringExtra("OCR");
                    // isValid defaults to true, so an OCR broadcast without the flag fills the
                    // search field directly.
                    boolean booleanExtra2 = intent.getBooleanExtra("isValid", true);
                    // OCR text is only used when scannerId is 2, which keeps it apart from the
                    // RFID paths that require 1.
                    if (eResultsByAnimal4.scannerId == 2 && ocrText != null) {
                        if (booleanExtra2) {
                            eResultsByAnimal4.binding.edtSearchAnimal.setText(eResultsByAnimal4.toEditable(StringUtils.trim(ocrText).toString()));
                            eResultsByAnimal4.binding.edtSearchAnimal.requestFocus();
                        } else {
                            FragmentActivity fragmentActivity = eResultsByAnimal4.requireActivity();
                            // Invalid OCR goes to showDeleteConfirm with the raw untrimmed text
                            // instead of the search field.
                            eResultsByAnimal4.showDeleteConfirm(fragmentActivity, ocrText);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed here, as in the other branches, so a
                    // failure leaves the views as far as they got and the receiver keeps running.
                    e.printStackTrace();
                }
                return;
            default:
                ResultsByAnimalFragment eResultsByAnimal5 = this.fragment;
                try {
                    // Same handling as the RFID branch, but reading a different extra.
                    String scannerRfid = intent.getStringExtra("SENDSCANNERRFID");
                    String trimmedScannerRfid = scannerRfid != null ? StringUtils.trim(scannerRfid).toString() : null;
                    if (!TextUtils.isEmpty(trimmedScannerRfid) && eResultsByAnimal5.scannerId == 1) {
                        eResultsByAnimal5.binding.edtSearchAnimal.setText(eResultsByAnimal5.toEditable(String.valueOf(trimmedScannerRfid)));
                        eResultsByAnimal5.binding.edtSearchAnimal.requestFocus();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
