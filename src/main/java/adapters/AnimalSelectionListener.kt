/*
 * Gets the flag, the row's position, the animal's key and a scanned barcode.
 */
package adapters

/** Told by the herd list's rows when an animal is selected (value 1) or deselected (value 0). */
interface AnimalSelectionListener {
    fun toggleAnimalSelection(value: Int, locationOfSelectedItem: Int, animaID: Int, barcode: String)
}
