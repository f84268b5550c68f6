/*
 * Handles taps on an animal list row and on its scan control, and the type decides which. Type 0
 * reads the "isAvail" flag from shared preferences. With 1, a row without a barcode toggles the
 * adapter's single selectedPosition, and a row with a barcode flips its syncStatus. With 0, every
 * row flips syncStatus and no barcode is passed on. Any other type records the row on the
 * AnimalListFragment and, when the static check at the scan step returns null, opens
 * QRScannerActivity or first asks for camera permission. Both branches cast the adapter's listener
 * to AnimalListFragment, so it must be one.
 */
package app.animal.list

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import adapters.AnimalAdapter
import app.animals.AnimalListFragment
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity

/**
 * position indexes adapter.animalList and type picks the branch in onClick. Both are fixed when
 * the listener is built, so a listener left on a recycled view keeps acting on the position it was
 * built with.
 */
class AnimalRowClickListener(
    private val adapter: AnimalAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val context = adapter.context
                val sharedPreferences = context.getSharedPreferences("isAvailSampleCollectors", Context.MODE_PRIVATE)
                val availibilityStatus = sharedPreferences.getInt("isAvail", 1)
                val fragment = adapter.listener as AnimalListFragment
                // With availability 1 the row's barcode decides the action, and a flag that was
                // never stored also counts as 1.
                if (availibilityStatus == 1) {
                    if (adapter.animalList[position]!!.barcode.equals("")) {
                        // Tapping the row that is already selected clears the selection to -1, and
                        // tapping another row moves it: selectedPosition 2, tap row 5 gives 5, tap
                        // row 5 again gives -1.
                        if (adapter.selectedPosition != position) {
                            adapter.selectedPosition = position
                        } else {
                            adapter.selectedPosition = -1
                        }
                        // The stored scanner-result keys (flag, list position, barcode and id) are
                        // removed every time the selection changes.
                        val preferences = context.getSharedPreferences("barcode_image_value", Context.MODE_PRIVATE)
                        val edit = preferences.edit()
                        edit.remove("isValueFromBarcodeScanner")
                        edit.remove("listPosition")
                        edit.remove("barcode")
                        edit.remove("id")
                        edit.apply()

                        // A full refresh redraws both the row that lost the selection and the row
                        // that gained it.
                        fragment.mAnimalAdapter!!.notifyDataSetChanged()
                    } else {
                        // syncStatus 0 becomes 1 and any other value becomes 0, and the fragment
                        // gets the new value together with the row's key and barcode.
                        if (adapter.animalList[position]!!.syncStatus == 0) {
                            adapter.updateSyncStatus(1, position)
                            fragment.toggleAnimalSelection(1, position, adapter.animalList[position]!!.primaryKey, adapter.animalList[position]!!.barcode)

                        } else {
                            adapter.updateSyncStatus(0, position)
                            fragment.toggleAnimalSelection(0, position, adapter.animalList[position]!!.primaryKey, adapter.animalList[position]!!.barcode)
                        }
                    }
                }

                // The flag is read again, but nothing above writes it, so this block runs only
                // when the first did not. A value other than 0 or 1 makes the tap do nothing.
                val sharedPreferences1 = context.getSharedPreferences("isAvailSampleCollectors", Context.MODE_PRIVATE)
                val availibilityStatus1 = sharedPreferences1.getInt("isAvail", 1)

                if (availibilityStatus1 == 0) {
                    if (adapter.animalList[position]!!.syncStatus == 0) {
                        adapter.updateSyncStatus(1, position)
                        fragment.toggleAnimalSelection(1, position, adapter.animalList[position]!!.primaryKey, "")

                    } else {
                        adapter.updateSyncStatus(0, position)
                        fragment.toggleAnimalSelection(0, position, adapter.animalList[position]!!.primaryKey, "")
                    }
                }

            }
            else -> {
                val syncStatus = adapter.animalList[position]!!.syncStatus
                val barcode = adapter.animalList[position]!!.barcode
                val id = adapter.animalList[position]!!.primaryKey
                 val fragment = adapter.listener as AnimalListFragment

                Log.d("adhBarcode", position.toString())

                // lastPosition and pendingCount, which is set to the row's primaryKey, are stored
                // on the fragment before any scanner starts, even when no camera path follows.
                fragment.lastPosition = position
                fragment.pendingCount = id
                // without a hardware decoder the camera scanner is used
                if (com.zebra.adc.decoder.b.e().d() == null) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 201 identifies this request in the permission result
                        // callback, and the scanner is not opened on this tap.
                        ActivityCompat.requestPermissions(
                            fragment.context as Activity,
                            arrayOf(Manifest.permission.CAMERA),
                            201
                        )
                    } else {
                        fragment.startActivity(Intent(fragment.context, QRScannerActivity::class.java))
                    }
                }
            }
        }
    }

}
