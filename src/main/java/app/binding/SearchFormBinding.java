/*
 * Holds the views of a search form as fields so screen code can reach them: a card, a search
 * field, a hint, an icon, header and side layouts, four texts and a divider. It inflates nothing
 * itself. A subclass must map the views and pass them to the constructor, which stores each one
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBinding extends ViewDataBinding
{
	public final TextView titleText;
	public final CardView cardView;
	public final EditText searchEdit;
	public final TextView hintText;
	public final ImageView iconImage;
	public final LinearLayout topLayout;
	public final RelativeLayout headerLayout;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;
	public final TextView firstText;
	public final TextView secondText;
	public final TextView thirdText;
	public final TextView fourthText;
	public final View dividerView;

	/**
	 * Arguments are taken by position, and the four text views and three linear layouts share
	 * types. A swapped argument still compiles and wires the wrong view.
	 */
	public SearchFormBinding(Object bindingComponent, View root, TextView titleText, CardView cardView, EditText searchEdit, TextView hintText,
								ImageView iconImage, LinearLayout topLayout, RelativeLayout headerLayout, LinearLayout leftLayout, LinearLayout rightLayout,
								TextView firstText, TextView secondText,  TextView thirdText,  TextView fourthText, View dividerView)
	{
		// Zero observed local fields are registered.
		super(bindingComponent, root, 0);
		this.titleText = titleText;
		this.cardView = cardView;
		this.searchEdit = searchEdit;
		this.hintText = hintText;
		this.iconImage = iconImage;
		this.topLayout = topLayout;
		this.headerLayout = headerLayout;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.dividerView = dividerView;
	}

	public static final int INDEX = 0;
}
