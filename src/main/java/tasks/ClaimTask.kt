/*
 * invoke builds an AddAnimalLambda for the owner fragment and kind and runs it with the given
 * argument; a null argument throws at the !! check.
 */
package tasks

import app.addanimal.AddAnimalFragment
import app.addanimal.AddAnimalLambda

// Claims the order that the imported animals go into, in the background: the add-animal step
// [kind] (11: the open order of the provider's session is resumed, else a new order number is taken).
class ClaimTask(
    private val owner: AddAnimalFragment,
    private val providerId: String,
    private val kind: Int,
    private val selections: HashMap<Int, String>
) : (Any?) -> Unit {
    override fun invoke(context: Any?) {
        AddAnimalLambda(owner, kind).invoke(context!!)
    }
}
