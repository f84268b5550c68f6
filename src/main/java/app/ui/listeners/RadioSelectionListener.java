package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

/**
 * One listener per radio button. radioIndex 0 guards barn, 1 guards dollar, and any other value
 * guards NA. Together the three buttons act as a group that always has one button checked.
 */
public final class RadioSelectionListener implements CompoundButton.OnCheckedChangeListener {

    public final app.ui.listeners.RadioOptionViewHolder holder;
    public final int radioIndex;
    public final app.ui.listeners.AnimalGroupAdapter adapter;

    public RadioSelectionListener(app.ui.listeners.RadioOptionViewHolder holder, app.ui.listeners.AnimalGroupAdapter adapter, int radioIndex) {

        this.radioIndex = radioIndex;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // determine which radio button the listener is for and call the appropriate logic
        switch (this.radioIndex) {
            case 0:
                // holder: barn
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CompoundButton rbNA = holder.naRadio;
                CompoundButton rbDollar = holder.dollarRadio;
                // it depends on whether the radioButton is checked or not.
                if (isChecked) {
                    rbDollar.setChecked(false);
                    rbNA.setChecked(false);
                    adapter.updateGroupSelection(1);
                } else if (!rbDollar.isChecked() && !rbNA.isChecked()){
                    holder.barnRadio.setChecked(true);
                }
                break;

            case 1:
                // holder: dollar
                // it depends on whether the radioButton is checked or not.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CompoundButton rbNA1 = holder.naRadio;
                CompoundButton rbBarn = holder.barnRadio;
                // it depends on whether the radioButton is checked or not.
                if (isChecked) {
                    rbBarn.setChecked(false);
                    rbNA1.setChecked(false);
                    adapter.updateGroupSelection(0);
                } else if (!rbBarn.isChecked() && !rbNA1.isChecked()) {
                    holder.dollarRadio.setChecked(true);
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CompoundButton rbBarn1 = holder.barnRadio;
                CompoundButton rbDollar2 = holder.dollarRadio;
                // it depends on whether the radioButton is checked or not.
                if (isChecked) {
                    rbDollar2.setChecked(false);
                    rbBarn1.setChecked(false);
                    adapter.updateGroupSelection(-1);
                } else if (!rbDollar2.isChecked() && !rbBarn1.isChecked()) {
                    holder.naRadio.setChecked(true);
                }
        }

    }

}
