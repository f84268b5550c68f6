/*
 * Orders toggle-group buttons by three keys in turn: unchecked before checked, then unpressed
 * before pressed, then by child index in the group. Boolean.compareTo puts false before true. For
 * example, an unchecked button sorts ahead of a checked one whatever their positions.
 */
package ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonCheckedComparator implements Comparator {
  public final MaterialButtonToggleGroup toggleGroup;

  public ButtonCheckedComparator(MaterialButtonToggleGroup toggleGroup) {
    this.toggleGroup = toggleGroup;
  }

  @Override
  public final int compare(Object firstObject, Object secondObject) {
    final MaterialButton firstButton = (MaterialButton) firstObject;
    final MaterialButton secondButton = (MaterialButton) secondObject;
    int result = Boolean.valueOf(firstButton.isChecked()).compareTo(
        Boolean.valueOf(secondButton.isChecked()));
    if (result == 0) {
      result = Boolean.valueOf(firstButton.isPressed()).compareTo(
          Boolean.valueOf(secondButton.isPressed()));
      if (result == 0) {
        ViewGroup viewGroup = this.toggleGroup;
        // indexOfChild gives -1 for a view that is not a child of the group, so such a view sorts
        // first on this key.
        result = Integer.valueOf(viewGroup.indexOfChild(firstButton)).compareTo(
            viewGroup.indexOfChild(secondButton));
      }
    }
    return result;
  }
}
