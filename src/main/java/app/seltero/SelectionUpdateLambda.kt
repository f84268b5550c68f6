/*
 * Writes one SelectionsEntity for productId through selectionsDao, reached via i_2.i(). Modes 0 to
 * 2 cast the argument to WeakRefHolder and otherwise leave it unused. Mode 0 stores "0" as the
 * second field without a lookup, while modes 1 and 2 first fetch that value with getBillingId.
 * Mode 1 stores 1 in the third and fourth fields and mode 2 stores 2, and the last two fields are
 * always 0. Any other mode throws.
 */
package app.seltero

import com.norlevio.enlightmobile.rooms.usersData.selections.SelectionsEntity
import app.threading.WeakRefHolder
import kotlinx.coroutines.scheduling.i_2
import app.functions.Callback1

class SelectionUpdateLambda(val productId: Int, val mode: Int): Callback1 {
    override fun invoke(ctx: Any) {
        when(mode) {
            // A ctx that is not a WeakRefHolder throws ClassCastException before any insert.
            0 -> {
                (ctx as WeakRefHolder).run {
                    var pid = "0"
                    val roomSingleton = i_2.i()
                    val selectionsDao = roomSingleton.selectionsDao()
                    selectionsDao.insert(
                        SelectionsEntity(
                            this@SelectionUpdateLambda.productId,
                            pid,
                            1,
                            1,
                            0,
                            0
                        )
                    )
                }
            }
            1 -> {
                (ctx as WeakRefHolder).run {
                    val roomSingleton = i_2.i()
                    var pid = roomSingleton.selectionsDao().getBillingId(productId)
                    roomSingleton.selectionsDao().run {
                        // Both branches store pid's value, because the first branch is taken only
                        // when pid is already "0". For example, productId 5 with billing id "A1"
                        // gives the row (5, "A1", 1, 1, 0, 0).
                        this.insert(
                            if( pid == "0" ) { SelectionsEntity(
                                this@SelectionUpdateLambda.productId,
                                "0",
                                1,
                                1,
                                0,
                                0
                            )} else { SelectionsEntity(
                                this@SelectionUpdateLambda.productId,
                                pid,
                                1,
                                1,
                                0,
                                0
                            )})
                    }
                }
            }
            2 -> {
                (ctx as WeakRefHolder).run {
                    val roomSingleton = i_2.i()
                    var pid = roomSingleton.selectionsDao().getBillingId(productId)
                    // This makes the same choice as mode 1 but puts 2 in the third and fourth
                    // fields, and the entity is built first and inserted on the following line.
                    val selection: SelectionsEntity = run {
                        if( pid == "0" ) { SelectionsEntity(
                            this@SelectionUpdateLambda.productId,
                            "0",
                            2,
                            2,
                            0,
                            0
                        )} else { SelectionsEntity(
                            this@SelectionUpdateLambda.productId,
                            pid,
                            2,
                            2,
                            0,
                            0
                        )}
                    }
                    roomSingleton.selectionsDao().insert(selection)
                }
            }
            else -> {
                // any other mode is an element lookup past the end of a collection
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $productId.")
            }
        }

    }
}
