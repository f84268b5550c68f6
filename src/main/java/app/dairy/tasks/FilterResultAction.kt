package app.dairy.tasks

/**
 * UI step around saving an animal's add-on selection: redraws the add-on chips of the adapter, so
 * they show the selection as stored.
 */
class FilterResultAction(val adapter: AddOnProductAdapter, val list: ArrayList<Any>) : (Any?) -> Any? {

    constructor(list: ArrayList<Any>, adapter: AddOnProductAdapter) : this(adapter, list)

    override fun invoke(p1: Any?): Any? {
        adapter.notifyDataSetChanged()
        return Unit
    }
}
