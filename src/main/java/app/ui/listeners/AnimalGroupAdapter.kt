/*
 * Lists an animal's result rows. Trait rows show a label, a value and a hide control; the group
 * row shows three radio buttons reflecting whether the animal is in the customer's barn group,
 * dollar group or neither. The barn and dollar groups are the first stored groups of types 1 and 0
 * for the customer id held in the "settings" preferences. Radio changes go through
 * RadioSelectionListener to updateGroupSelection, which moves the animal through saveGroupChange;
 * that method writes the membership, keeps a change log and reloads the fragment's results.
 */
package app.ui.listeners

import app.binding.RadioOptionBaseBinding
import app.dialog2.AppHelper
import app.ui.AnimalResultsFragment
import app.ui.clicks.ItemClickListener
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.data.TraitValueItem
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity
import kotlinx.coroutines.scheduling.i_2

class AnimalGroupAdapter(
    val items: List<TraitValueItem>,
    val context: Context,
    val animalId: String,
    val animalResultFragment: AnimalResultsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Chooses which group to leave and which to join from the code passed in. Code 0 joins the
     * dollar group and leaves the barn group only if the animal is in it, and code 1 is the mirror
     * case. Code -1 leaves the barn group, or else the dollar group, and joins nothing. Any other
     * code does nothing.
     */
    fun updateGroupSelection(selectedRadioButton: Int) {

        var barnGroup: String
        var dollarGroup: String


        //get barn group
        val pref = context.getSharedPreferences("settings", 0)
        val customerId = pref.getString("customerId", "0")
        val barnSettings = i_2.h().groupsDao.getGroupsByType(1, customerId!!)

        // An empty string means no group of that type is set up; the branches below test for it.
        barnGroup = ""
        if (barnSettings.isNotEmpty()) {
            barnGroup = barnSettings[0].serverGroupId
        }

        //get dollar group
        val dollarSettings = i_2.h().groupsDao.getGroupsByType(0, customerId!!)
        dollarGroup = ""
        if (dollarSettings.isNotEmpty()) {
            dollarGroup = dollarSettings[0].serverGroupId
        }

        val groups = i_2.h().providerMarketRepository.getProviderMarkets(customerId!!, animalId)

        when (selectedRadioButton) {
            0 -> {
                // If the group to join is empty, no change is saved and the warning for this code
                // is shown instead.
                if (groups.isNotEmpty()) {
                    if (groups.contains(barnGroup)) {
                        if (dollarGroup != "") {
                            saveGroupChange(animalId, barnGroup, dollarGroup)
                            return
                        }
                    } else {
                        if (dollarGroup != "") {
                            saveGroupChange(animalId, "", dollarGroup)
                            return
                        }
                    }
                } else {
                    if (dollarGroup != "") {
                        saveGroupChange(animalId, "", dollarGroup)
                        return
                    }
                }
                showSelectionWarning(0)
            }

            1 -> {
                if (groups.isNotEmpty()) {
                    if (groups.contains(dollarGroup)) {
                        if (barnGroup != "") {
                            saveGroupChange(animalId, dollarGroup, barnGroup)
                            return
                        }
                    } else {
                        if (barnGroup != "") {
                            saveGroupChange(animalId, "", barnGroup)
                            return
                        }
                    }
                } else {
                    if (barnGroup != "") {
                        saveGroupChange(animalId, "", barnGroup)
                        return
                    }
                }
                showSelectionWarning(1)
            }

            -1 -> {
                // Barn membership is checked first, so an animal listed in both groups leaves only
                // the barn group.
                if (groups.isNotEmpty()) {
                    if (groups.contains(barnGroup)) {
                        saveGroupChange(animalId, barnGroup, "")
                    } else {
                        if (groups.contains(dollarGroup)) saveGroupChange(
                            animalId,
                            dollarGroup,
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a non-cancelable alert whose message depends on the code; codes other than 0 and 1
     * leave it without a message. The button returned by AppHelper must carry LinearLayout params,
     * or the cast below throws.
     */
    fun showSelectionWarning(groupType: Int) {

        val mBuilder = AlertDialog.Builder(context).create()

        when (groupType) {
            0 -> {
                mBuilder.setMessage(context.resources.getString(R.string.dollar_animal_selected))
            }
            1 -> {
                mBuilder.setMessage(context.resources.getString(R.string.barn_animal_selected))
            }
            else -> {
            }
        }
        mBuilder.setCancelable(false)
        val button =
            AppHelper.showDialogButton(Gravity.CENTER, mBuilder, -1, context.resources.getString(R.string.ok_uppercase), -1);
        // Sets weight 10 on the button's LinearLayout params and assigns them back so the change
        // takes effect.
        val params = button.layoutParams as LinearLayout.LayoutParams
        params.weight =
            10f;
        button.layoutParams = params
    }

    /**
     * Writes one move and logs it so that opposite pending changes cancel out. When leaving a
     * group: if the first log entry returned for that animal and group is "add", the logs are
     * deleted; with no entry, a "remove" is inserted; an existing "remove" is left as it is.
     * Joining works the same way with the roles swapped. Example: joining and then leaving with no
     * log entry between them clears the log. An empty group string skips its half.
     */
    fun saveGroupChange(
        animalId: String,
        groupToRemove: String,
        groupToAdd: String
    ) {
        val pref = context.getSharedPreferences("settings", 0)
        val customerId = pref.getString("customerId", "0")

        if (groupToRemove != "") {
            i_2.h().providerMarketRepository
                .saveMarket(animalId, groupToRemove, customerId!!)
            val groupResultLog = i_2.h().resultLogs
                .getByAnimal(animalId, groupToRemove, customerId) as List<ResultLogEntity>
            if (groupResultLog.isNotEmpty()) {
                if (groupResultLog[0].actionPerformed == "add") {
                    i_2.h().resultLogs
                        .deleteByAnimal(animalId, groupToRemove, customerId!!)
                }
            } else {
                i_2.h().resultLogs.insert(
                    ResultLogEntity(customerId!!, groupToRemove, animalId, "remove")
                )
            }
        }

        if (groupToAdd != "") {
            i_2.h().providerMarketRepository.saveAnimalGroup(
                AnimalGroupsEntity(customerId!!, animalId, groupToAdd)
            )

            val groupResultLog = i_2.h().resultLogs
                .getByAnimal(animalId, groupToAdd, customerId!!) as List<ResultLogEntity>
            if (groupResultLog.isNotEmpty()) {

                if (groupResultLog[0].actionPerformed == "remove") {
                    i_2.h().resultLogs
                        .deleteByAnimal(animalId, groupToAdd, customerId!!)
                }
            } else {
                i_2.h().resultLogs.insert(
                    ResultLogEntity(customerId!!, groupToAdd, animalId, "add")
                )
            }
        }


        // Runs on every call, even when both group strings are empty, so the fragment refreshes
        // after each change.
        animalResultFragment.loadAnimalResults()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: RadioOptionViewHolder = holder as RadioOptionViewHolder

        // Each row is either the group selector or a trait row. The other layout is hidden so that
        // a recycled holder shows only one of them.
        val isGroupLayout = items[position].isGroupLayout()
        val mContext = context
        val valueTextView: TextView = viewHolder.valueText
        val titleTextView = viewHolder.titleText
        val groupRadioView = viewHolder.groupLayout
        val naRadio = viewHolder.naRadio
        val dollarRadio = viewHolder.dollarRadio
        val barnRadio = viewHolder.barnRadio
        val tvHideValue = viewHolder.hideText

        if (isGroupLayout) {
            viewHolder.traitLayout.visibility = View.GONE
            groupRadioView.visibility = View.VISIBLE

            var barnGroup: String
            var dollarGroup: String
            //get selected animal groups
            val pref = mContext.getSharedPreferences("settings", 0)
            val customerId = pref.getString("customerId", "0")

            //get barn group
            val barnSettings = i_2.h().groupsDao.getGroupsByType(1, customerId!!)
            barnGroup = ""
            if (barnSettings.isNotEmpty()) {
                barnGroup = barnSettings[0].serverGroupId
            }

            //get dollar group
            val dollarSettings = i_2.h().groupsDao.getGroupsByType(0, customerId!!)
            dollarGroup = ""
            if (dollarSettings.isNotEmpty()) {
                dollarGroup = dollarSettings[0].serverGroupId
            }

            val groups = i_2.h().providerMarketRepository
                .getProviderMarkets(customerId, animalId)

            // Exactly one radio is checked. Barn wins over dollar, and when the animal is in
            // neither group, or has no groups at all, naRadio is checked.
            if (groups.isNotEmpty()) {
                if (groups.contains(barnGroup)) {
                    barnRadio.isChecked = true
                    dollarRadio.isChecked = false
                    naRadio.isChecked = false
                } else {
                    if (groups.contains(dollarGroup)) {
                        barnRadio.isChecked = false
                        dollarRadio.isChecked = true
                        naRadio.isChecked = false
                    } else {
                        barnRadio.isChecked = false
                        dollarRadio.isChecked = false
                        naRadio.isChecked = true
                    }
                }
            } else {
                barnRadio.isChecked = false
                dollarRadio.isChecked = false
                naRadio.isChecked = true
            }

        } else {
            groupRadioView.visibility = View.GONE
            viewHolder.traitLayout.visibility = View.VISIBLE

            val showTrait = items[position].isShowTrait()
            val mainLayout = viewHolder.mainLayout
            val listItemData: RecyclerView.LayoutParams
            // A trait row whose showTrait is not 1 is hidden and given 0-by-0 layout params, which
            // collapses it so it takes no space in the list. A shown row gets MATCH_PARENT width,
            // wrap-content height and 30 px padding.
            if (showTrait == 1) {
                titleTextView.text = items[position].traitLabel

                valueTextView.text = items[position].traitValue

                tvHideValue.text = mContext.resources.getText(R.string.hide)
                tvHideValue.visibility = View.VISIBLE
                mainLayout.visibility = View.VISIBLE
                mainLayout.setPadding(30, 30, 30, 30)
                listItemData = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            } else {
                mainLayout.visibility = View.GONE
                listItemData = RecyclerView.LayoutParams(0, 0)
            }
            mainLayout.layoutParams = listItemData
        }

        // These texts are set for every row after the branch above, group rows included.
        titleTextView.text = items[position].traitLabel
        valueTextView.text = items[position].traitValue
        tvHideValue.text = mContext.resources.getText(R.string.hide)
        tvHideValue.visibility = View.VISIBLE


        // Listeners are reattached on each bind, with codes 0, 1 and 2 for barn, dollar and
        // naRadio, replacing those from the holder's previous position.
        barnRadio.setOnCheckedChangeListener(RadioSelectionListener(viewHolder, this, 0))
        dollarRadio.setOnCheckedChangeListener(RadioSelectionListener(viewHolder, this, 1))
        naRadio.setOnCheckedChangeListener(RadioSelectionListener(viewHolder, this, 2))


        // Taps on the hide text reach ItemClickListener with this adapter, the position and code
        // 14.
        tvHideValue.setOnClickListener(ItemClickListener(this, position, 14))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        val listItemBinding: RadioOptionBaseBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.result_page_layout,
                parent,
                false
            )
        return RadioOptionViewHolder(listItemBinding)
    }
}
