package app.sync

import org.jetbrains.anko.uiThread
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animallist.AnimalListFragment
import animallist.ListStateUpdater
import app.seltero.ContactSupportFragment
import app.seltero.CustomerSupportFragment
import app.ui.clicks.CustomerSupportAdapter
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Background and UI steps that the screens hand to doAsync and uiThread; kind selects the step.
 * HEADER reads the signed-in user for MainActivity's drawer header in the background, and
 * HEADER_SHOW writes the name and e-mail into the header on the UI thread. SUPPORT_BEFORE_LOGIN and
 * CONTACT_SUPPORT show the stored support contacts in the support screens' lists. HERD_LIST reads
 * the animals of the herd list's associations and hands them to the list (ListStateUpdater).
 */
class DairyActionLambda(
    private val target: Any?,
    private val value: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    constructor(activity: MainActivity, header: View) : this(activity, header, HEADER)

    override fun invoke(p1: Any?) {
        when (kind) {
            HEADER -> {
                val activity = target as MainActivity
                val userId = activity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")!!
                // Nobody is signed in yet: the header keeps its empty texts.
                if (userId == "") return
                val login = i_2.h().login.getLogin(userId.toInt())
                (p1 as WeakRefHolder).uiThread(DairyActionLambda(value, login, HEADER_SHOW))
            }
            SUPPORT_BEFORE_LOGIN -> {
                val fragment = target as CustomerSupportFragment
                val list = fragment.binding.recyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireActivity())
                list.adapter = CustomerSupportAdapter(value as List<*>, fragment.requireActivity())
            }
            CONTACT_SUPPORT -> {
                val fragment = target as ContactSupportFragment
                val list = fragment.binding.deleteStatement as RecyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireActivity())
                list.adapter = CustomerSupportAdapter(value as List<*>, fragment.requireActivity())
            }
            // The herd list's animals, read from the list's associations; the list shows them.
            HERD_LIST -> {
                val fragment = value as AnimalListFragment
                for (association in target as List<*>) {
                    val animal: DairyAnimalEntity? =
                        i_2.i().dairyAnimalDao().getAnimalById((association as AnimalListAssociationEntity).animalId)
                    if (animal != null) fragment.pendingAnimals.add(animal)
                }
                (p1 as WeakRefHolder).uiThread(ListStateUpdater(fragment))
            }
            HEADER_SHOW -> {
                val header = target as View
                val login = value as LoginEntity? ?: return
                header.findViewById<TextView>(R.id.nav_user_name).text =
                    listOf(login.firstName, login.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
                header.findViewById<TextView>(R.id.nav_user_email).text = login.email
            }
        }
    }

    companion object {
        const val SUPPORT_BEFORE_LOGIN = 12
        const val CONTACT_SUPPORT = 13
        const val HERD_LIST = 17
        const val HEADER = 30
        const val HEADER_SHOW = 31
    }
}
