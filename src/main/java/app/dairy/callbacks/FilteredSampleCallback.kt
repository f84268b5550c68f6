/*
 * Checks the sample types gathered by DairyAnimalLoader modes 0–2. Animals whose type is not "1",
 * "2" or "3" go under the "sample" key to fragment.showSelectionDialog; otherwise the order items
 * reload.
 */
package app.dairy.callbacks

// Callback for filtered samples
class FilteredSampleCallback(
    private val values: HashMap<Int, String>,
    private val fragment: OrderFragment,
    private val mode: Int
) : (OrderFragment) -> Unit {
    override fun invoke(p1: OrderFragment) {
        val keys = values.keys
        val map = HashMap<String,Any>()
        val notFoundList = ArrayList<Int>()
        for (key in keys) {
            val inputString = values[key]
            // A null value also fails this test and is listed.
            if (!(inputString == "1" || inputString =="2" || inputString=="3")) {
                notFoundList.add(key)
            }
        }
        if(!notFoundList.isEmpty()) {
            map["sample"] = notFoundList
            fragment.showSelectionDialog(map)
        } else {
            OrderFragment.DEFAULT_VALUE
            fragment.reloadOrderItems()
        }
    }
}
