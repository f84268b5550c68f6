/*
 * Describes each button to accessibility services as an item in a single-row collection. Its
 * column is the number of earlier children that are MaterialButtons and for which the group's d
 * check returns true. The item is reported as selected when the button is checked.
 */
package ui.button;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final MaterialButtonToggleGroup toggleGroup;

  public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup toggleGroup) {
    this.toggleGroup = toggleGroup;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view,
      AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
    super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
    int toggleGroupConstant = MaterialButtonToggleGroup.k;
    MaterialButtonToggleGroup materialButtonToggleGroup = this.toggleGroup;
    materialButtonToggleGroup.getClass();
    // 在组内按钮中的位置；找不到时为 -1
    int index = -1;
    if (view instanceof MaterialButton) {
      int buttonIndex = 0;
      // Scans the children until the view is found. Example: children [button passing d, a
      // non-button view, the view] give index 1. If the view is not a child, index stays -1.
      for (int childIndex = 0; true; ++childIndex) {
        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
          break;
        } else if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
          index = buttonIndex;
          break;
        } else {
          View nextChild = materialButtonToggleGroup.getChildAt(childIndex);
          if ((nextChild instanceof MaterialButton) && materialButtonToggleGroup.d(childIndex)) {
            buttonIndex++;
          }
        }
      }
    }
    // The arguments are row 0, row span 1, the column found above, column span 1, not a heading,
    // and selected equal to the checked state.
    accessibilityNodeInfoCompat.setCollectionItemInfo(
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat
            .obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
  }
}
