/*
 * Passes a radio button's checks to the create-group fragment as a group type; each listener is
 * built with a fixed kind.
 */
package app.animal.results;

import android.widget.CompoundButton;

/**
 * The group-type radio buttons of the create-group form: the checked one sets the group type sent
 * in the create request (kind 0 for the type 0 button, kind 1 for the type 1 button).
 */
public final class AnimalSharedStatement implements CompoundButton.OnCheckedChangeListener {
    public final CreateGroupFragment fragment;
    public final int kind;

    public AnimalSharedStatement(CreateGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Uncheck events are ignored, so only the button that becomes checked sets the type.
        if (isChecked) fragment.setGroupType(kind);
    }
}
