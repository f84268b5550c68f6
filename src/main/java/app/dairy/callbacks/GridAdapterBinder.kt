package app.dairy.callbacks

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.functions.Callback1
import kotlin.Unit as UnitObject
import billing.adapters.DairyProductSelectionAdapter

class GridAdapterBinder(
    private val fragment: OrderFragment,
    private val items: ArrayList<*>,
    private val activity: FragmentActivity,
    private val list: RecyclerView
) : Callback1 {
    override fun invoke(o: Any): Any {
        // Each call installs a new adapter and stores it on the fragment, so it must run where
        // view changes are allowed.
        fragment.selectionAdapter = DairyProductSelectionAdapter(items, activity, fragment)
        list.layoutManager = GridLayoutManager(activity, 1)
        list.adapter = fragment.selectionAdapter

        return UnitObject
    }
}
