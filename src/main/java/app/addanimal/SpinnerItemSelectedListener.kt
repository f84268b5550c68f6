/*
 * Listens on both spinners of AddAnimalFragment; index goes straight into items, so items must be
 * in the adapter's order. In mode 0 it stores the picked breed's id, code and prefix, then checks
 * the animal ID that the prefix settings point at. On a mismatch in edit mode 0, a yes/no dialog
 * is shown instead of the breed being reapplied. Both outcomes save the prefix and queue a task on
 * the main thread half a second later.
 */
package app.addanimal

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.constraintlayout.helper.widget.a_2
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity
import config.PrefixSettings

/**
 * Mode 0: a breed was picked; checks the entered ID against the breed prefix and asks
 * before changing it. Mode 1: a sample type was picked.
 */
class SpinnerItemSelectedListener(
    val scope: AddAnimalFragment,
    val items: List<*>,
    val mode: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(view: AdapterView<*>?, v: View?, index: Int, id: Long) {
        val fragment = scope
        val entries = items

        when (mode) {
            0 -> {
                // Set before the check so breedPrefix already holds the new breed's prefix when
                // the ID is compared; the saved animal takes selectedBreedId.
                fragment.selectedBreedId = (entries[index] as BreedEntity).breedId
                fragment.setBreedCode((entries[index] as BreedEntity).breedDisplayName)
                fragment.setBreedPrefix((entries[index] as BreedEntity).breedDisplayName)
                val settingValue = PrefixSettings.getIdMode(fragment.requireActivity())
                val idText: String
                // Id mode 1 checks roleInput and mode 2 checks nameInput; any other setting yields
                // an empty text, which is too short to be checked.
                when (settingValue) {
                    1 -> {
                        val primaryId = fragment.binding.roleInput
                        idText = primaryId.text.toString()
                    }
                    2 -> {
                        val secondaryId = fragment.binding.nameInput
                        idText = secondaryId.text.toString()
                    }
                    else -> idText = ""
                }

                run check@{
                    // The match is case-sensitive and applies only to IDs longer than two
                    // characters. Example: prefix "XX" with ID "AB1234" fails the check, while
                    // "AB" alone, or an ID starting with "XX", passes.
                    if (!idText.startsWith(fragment.breedPrefix, false) && idText.length > 2) {
                        val prefix = idText.substring(0, 2)
                        // An "XD" ID is accepted for the "XX" prefix
                        val skip = prefix == "XD" && fragment.breedPrefix == "XX"
                        if (!skip) {
                            if (fragment.editMode == 0) {
                                // For "AB1234" this is "1234", which is passed to the yes handler.
                                val withoutPrefix = idText.substring(2)
                                val builder = AlertDialog.Builder(fragment.requireActivity()).create()
                                builder.setMessage(
                                    fragment.requireActivity().resources.getString(R.string.breed_prefix_wrong_msg)
                                )
                                builder.setCancelable(false)
                                // -1 and -2 are the positive and negative button slots of
                                // AlertDialog.
                                builder.setButton(
                                    -1, fragment.requireActivity().resources.getString(R.string.yes),
                                    ConfirmNegativeListener(fragment, withoutPrefix, 1)
                                )
                                builder.setButton(
                                    -2, fragment.requireActivity().resources.getString(R.string.no),
                                    ConfirmNeutralListener(fragment, 5)
                                )
                                builder.show()
                                // The buttons are read only after show(), once the dialog has
                                // created them.
                                val yesBtn = builder.getButton(-1)
                                val noBtn = builder.getButton(-2)
                                val layoutParamsYes = yesBtn.layoutParams as LinearLayout.LayoutParams
                                // The same params object, with weight 10, goes to both buttons, so
                                // they share the row equally.
                                layoutParamsYes.weight = 10f
                                yesBtn.layoutParams = layoutParamsYes
                                noBtn.layoutParams = layoutParamsYes
                            }
                            // Reached whenever the mismatch holds, whatever editMode is, so the
                            // breed is not set again here; outside edit mode 0 no dialog is shown.
                            return@check
                        }
                    }
                    fragment.setBreedCode((entries[index] as BreedEntity).breedDisplayName)
                    fragment.setBreedPrefix((entries[index] as BreedEntity).breedDisplayName)
                    PrefixSettings.savePrefix(fragment.requireActivity(), fragment.breedPrefix)
                }
                // Runs on every path, including after the dialog is shown.
                PrefixSettings.savePrefix(fragment.requireActivity(), fragment.breedPrefix)
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed(a_2(fragment, 9), 500L)
                return
            }
            else -> {
                // Mode 1 stores the picked sample type: its name, and its id, which the saved animal takes.
                val sampleType = entries[index] as SampletypeEntity
                fragment.sampleType = sampleType.sampleTypeName
                fragment.bvdvStatus = sampleType.sampleTypeId
                return
            }
        }
    }

    /**
     * Nothing is cleared, so the last picked values stay in the fragment.
     */
    override fun onNothingSelected(v: AdapterView<*>?) {}
}
