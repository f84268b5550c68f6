/*
 * Long-press handler for an animal card that gives Intrinsics.doAsync the card's view holder and a
 * SyncAction built from the card's result, the results fragment, the value 2 and the same holder,
 * then reports the press as handled.
 */
package app.ui.listeners;

import android.view.View;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import app.common.Intrinsics;
import app.results.ResultsByAnimalFragment;
import app.sync.SyncAction;

public final class AnimalLongClickListener implements View.OnLongClickListener {

    public final AnimalViewHolder2 holder;
    public final ResultsAnimalsEntity result1;
    public final ResultsByAnimalFragment resultsByAnimalFragment;

    public AnimalLongClickListener(AnimalViewHolder2 holder, ResultsAnimalsEntity result1, ResultsByAnimalFragment resultsByAnimalFragment) {
        this.holder = holder;
        this.result1 = result1;
        this.resultsByAnimalFragment = resultsByAnimalFragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        AnimalViewHolder2 viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        ResultsAnimalsEntity entity = result1;
        Intrinsics.checkNotNullParameter(entity, "$result");
        ResultsByAnimalFragment resultsByAnimalFragment2 = resultsByAnimalFragment;
        Intrinsics.checkNotNullParameter(resultsByAnimalFragment2, "$resultsByAnimalFragment");
        Intrinsics.doAsync(viewHolder, new SyncAction(entity, resultsByAnimalFragment2, 2, viewHolder));
        // Returning true marks the long press as consumed, so Android does not also deliver it to
        // the view as an ordinary click.
        return true;
    }
}
