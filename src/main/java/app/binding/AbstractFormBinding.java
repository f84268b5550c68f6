/*
 * Base for the form screen binding. It keeps the buttons, the input field, the icon, the panel,
 * the progress bar and the message text as public final fields, each set once by a subclass
 * constructor. It observes nothing itself, so all binding-cycle handling is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFormBinding extends ViewDataBinding {
   public final Button actionButton;
   public final EditText inputField;
   public final ImageView iconView;
   public final RelativeLayout panel;
   public static final int defaultIndex = 0;
   public final Button retryButton;
   public final Button saveButton;
   public final ProgressBar progressBar;
   public final Button secondaryButton;
   public final TextView messageText;

   public AbstractFormBinding(Object bindingComponent, View root, Button saveButton, EditText inputField, ImageView iconView, RelativeLayout panel, Button retryButton, ProgressBar progressBar, Button actionButton, Button secondaryButton, TextView messageText) {
      // A local field count of 0 means the base binding registers no observers for this layout.
      super(bindingComponent, root, 0);
      this.saveButton = saveButton;
      this.inputField = inputField;
      this.iconView = iconView;
      this.panel = panel;
      this.retryButton = retryButton;
      this.progressBar = progressBar;
      this.actionButton = actionButton;
      this.secondaryButton = secondaryButton;
      this.messageText = messageText;
   }
}
