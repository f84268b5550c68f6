/*
 * Runs one of several database or cache updates on the given target, picking the branch by an
 * integer kind. Kinds 0, 1 and 5 store id as the sort selection for the current user through
 * selectionsDao, and kind 3 stores it as the track-samples sort. Each of these reads the user id
 * from the "userId" preferences of the target fragment's activity. Kind 2 updates the RFID order
 * through customerSettingsDao and copies id into the "farm_rfid" preferences. Kind 4 queues a
 * results request, and any other kind, including 6, detaches an EntryEditor after an IOException.
 */
package app.seltero

import android.content.Context
import android.content.SharedPreferences
import animallist.AnimalListFragment
import app.threading.WeakRefHolder
import cache.EntryEditor
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity
import app.functions.Callback1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import java.io.IOException

/**
 * id is the value each branch stores, kind selects the branch, and target is cast to whatever type
 * that branch expects, so a mismatched target throws ClassCastException.
 */
class DatabaseAsyncLambda(
    @JvmField val id: Int, @JvmField val kind: Int, @JvmField val target: Any?) :
    Lambda<Any?>(1), Callback1 {

    /**
     * Kind 6 matches no numbered branch, so invoke takes the else path and expects an IOException
     * argument.
     */
    constructor(editor: EntryEditor, id: Int) : this(id, 6, editor)

    /**
     * Every branch returns Unit; the argument must be a WeakRefHolder for kinds 0 to 5 and an
     * IOException otherwise, or the cast throws.
     */
    override fun invoke(db: Any?): Any {
        when (this.kind) { 
            0 -> {
                val db0: WeakRefHolder = db as WeakRefHolder
                val appDb0 = ApplicationClass.roomSingleton
                val selectDao = i_2.i().selectionsDao()
                val fragment0: SelteRoFragment =  this.target as SelteRoFragment
                val activityMsg9 = fragment0.requireActivity()
                val pref_holder_9: SharedPreferences = activityMsg9.getSharedPreferences(
                    "userId", Context.MODE_PRIVATE
                )
                // A numeric user id must already be stored: the empty default would make
                // Integer.parseInt throw NumberFormatException.
                val sID9 = pref_holder_9.getString(
                    "userId", ""
                )!!
                // For example, id 3 with a stored userId of "42" calls updateSortId(3, 42).
                selectDao.updateSortId(id, Integer.parseInt(sID9))

            }
            1 -> {
                val db1: WeakRefHolder = db as WeakRefHolder
                val appDb1 = ApplicationClass.roomSingleton
                val selectDao = i_2.i().selectionsDao()
                val fragment1 =  this.target as HostFragment
                val activityMsg = fragment1.requireActivity()
                val preferenceHolder = activityMsg.getSharedPreferences(
                    "userId", Context.MODE_PRIVATE
                )
                val sID = preferenceHolder.getString(
                    "userId", ""
                )!!
                selectDao.updateSortId(id, Integer.parseInt(sID))


            }
            2 -> {
                val db2: WeakRefHolder = db as WeakRefHolder
                val appDb2 = ApplicationClass.roomSingleton
                //We need to get the customerSettingsDao instance
                val selectDao2 =  i_2.i().customerSettingsDao()
                val settingsFragment =  this.target as SettingsFragment

                // Unlike the sort branches, the RFID update passes the user id as a string
                // together with the fragment's userIdNumber.
                val userId: String = settingsFragment.requireActivity()
                    .getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")!!

                val usersRoom2: Int = settingsFragment.userIdNumber

                selectDao2.updateRFIDOrder(id, userId, usersRoom2)

                //Storing the new RFID order in shared preferences
                val activityMsg2 = settingsFragment.activity
                // The preference copy is skipped if the fragment has no activity by this point.
                if (activityMsg2 != null) {
                    val preferenceHolder2 = activityMsg2.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
                    val editor = preferenceHolder2.edit()
                    editor.putInt("farm_rfid", id)
                    editor.apply()

                    editor.commit()
                }
            }
            3 -> {
                val db3: WeakRefHolder = db as WeakRefHolder
                val appDb3 = ApplicationClass.roomSingleton
                val selectDao = i_2.i().selectionsDao()
                val frag3: TrackSamplesFragment =  this.target as TrackSamplesFragment
                val activityMsg10 = frag3.requireActivity()
                val pref_holder_10: SharedPreferences = activityMsg10.getSharedPreferences(
                    "userId", Context.MODE_PRIVATE
                )
                val sID10 = pref_holder_10.getString(
                    "userId", ""
                )!!
                // Stores id as the track samples sort for the current user.
                selectDao.updateTrackSortId(id, Integer.parseInt(sID10))

            }
            4 -> {
                val db4: WeakRefHolder = db as WeakRefHolder
                val appDb4 = ApplicationClass.roomSingleton
                val res_req_dao = i_2.i().resultsRequestDao()
                // holder.element is read when invoke runs, not when this object was built, so
                // later changes to the IntRef are picked up.
                val holder = this.target as Ref.IntRef
                val newPendingSubmission = ResultsRequestEntity(
                    this.id.toString(),
                    holder.element
                )
                res_req_dao.addResultsRequest(newPendingSubmission)

            }
            5 -> {
                val db5: WeakRefHolder = db as WeakRefHolder
                val appDb5 = ApplicationClass.roomSingleton
                val selectDao = i_2.i().selectionsDao()
                val frag5 =  this.target as AnimalListFragment
                val activityMsg3 = frag5.requireActivity()
                val pref_holder_3: SharedPreferences = activityMsg3.getSharedPreferences(
                    "userId", Context.MODE_PRIVATE
                )
                val sID3 = pref_holder_3.getString(
                    "userId", ""
                )!!
                selectDao.updateSortId(id, Integer.parseInt(sID3))

            }
            else -> {
                // Both casts must succeed before the lock is taken.
                val err: IOException = db as IOException
                val mh: EntryEditor = target as EntryEditor
                // detach runs while holding the editor's lock, so it cannot interleave with other
                // code synchronized on the same lock.
                synchronized(mh.lock) { mh.detach() }
            }

        }
        return Unit
    }
}
