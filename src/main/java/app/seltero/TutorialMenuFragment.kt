/*
 * Builds the tutorial menu by looking up nine RelativeLayout items one after another and wrapping
 * them in TutorialMenuBinding, failing with the name of the first missing item. onViewCreated then
 * gives each item a listener whose index does not follow the item's position: item3 gets 0, item5
 * gets 1, item2 gets 2, and so on. openTutorial starts TutorialActivity, and each resume sets the
 * header and hides the activity's overlay image.
 */
package app.seltero

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.TutorialMenuBinding
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity

/**
 * Menu screen with nine tutorial items. Each item opens a tutorial through a HelpSectionClickListener carrying
 * a fixed index.
 */
class TutorialMenuFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * lateinit and assigned only when all nine items are found; onViewCreated would throw if it
     * read the binding before then.
     */
    lateinit var binding: TutorialMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The soft input mode is set on the activity's window, not the fragment, so it stays in
        // effect after this fragment is gone unless another screen changes it.
        requireActivity().window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Uses the fragment's layoutInflater property with a null parent; the root is cast to
        // RelativeLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.tutorial_menu,null,false)
        val rootView = view
        // Tracks which child view was not found, for the error message
        var missingViewId = R.id.item_0
        // Each lookup runs only if the previous item was found, and missingViewId is advanced just
        // before each one, so the reported ID is always the first missing item.
        val item0 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_0)
        if (item0 != null) {
            missingViewId = R.id.item_1
            val item1 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_1)
            if (item1 != null) {
                missingViewId = R.id.item_2
                val item2 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_2)
                if (item2 != null) {
                    missingViewId = R.id.item_3
                    val item3 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_3)
                    if (item3 != null) {
                        // Example: item_0 to item_3 are present and item_4 is absent, so
                        // missingViewId stays R.id.item_4 and the exception names item_4.
                        missingViewId = R.id.item_4
                        val item4 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_4)
                        if (item4 != null) {
                            missingViewId = R.id.item_5
                            val item5 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_5)
                            if (item5 != null) {
                                missingViewId = R.id.item_6
                                val item6 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_6)
                                if (item6 != null) {
                                    missingViewId = R.id.item_7
                                    val item7 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_7)
                                    if (item7 != null) {
                                        missingViewId = R.id.item_8
                                        val item8 = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.item_8)
                                        if (item8 != null) {
                                            // Reached only when all nine lookups succeed; a root
                                            // that is not a RelativeLayout throws a
                                            // ClassCastException here.
                                            binding = TutorialMenuBinding(
                                                rootView as RelativeLayout,
                                                item0,
                                                item1,
                                                item2,
                                                item3,
                                                item4,
                                                item5,
                                                item6,
                                                item7,
                                                item8
                                            )
                                            return rootView

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with missingViewId naming that item.
        val missingId = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ${missingId}")
    }

    /**
     * Each index from 0 to 8 is used exactly once across the nine items, and the order is set by
     * these calls, not by item number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DEFAULT_INDEX is 0, so item3 gets the same index as a literal 0 would give.
        binding.item3.setOnClickListener(HelpSectionClickListener(this, DEFAULT_INDEX))
        binding.item5.setOnClickListener(HelpSectionClickListener(this, 1))
        binding.item2.setOnClickListener(HelpSectionClickListener(this, 2))
        binding.item7.setOnClickListener(HelpSectionClickListener(this, 3))
        binding.item0.setOnClickListener(HelpSectionClickListener(this, 4))
        binding.item8.setOnClickListener(HelpSectionClickListener(this, 5))
        binding.item1.setOnClickListener(HelpSectionClickListener(this, 6))
        binding.item6.setOnClickListener(HelpSectionClickListener(this, 7))
        binding.item4.setOnClickListener(HelpSectionClickListener(this, 8))
    }
    /**
     * The intent carries no extras, so TutorialActivity receives nothing about which item was
     * tapped.
     */
    fun openTutorial() {
        val intent = Intent(requireActivity(),TutorialActivity::class.java)
        startActivity(intent)
    }

    override fun onResume() {
        // The next line casts the activity to MainActivity, so this fragment must be hosted there
        // or a ClassCastException is thrown.
        super.onResume()
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.interactive_tutorial),false,true,false)
        // Hidden on every resume, not only on creation, so an overlay made visible by
        // ContactSupportFragment is hidden again when this menu returns.
        val imageView = requireActivity().findViewById<ImageView>(R.id.overlayImageView)
        imageView.visibility=View.GONE
    }

}
