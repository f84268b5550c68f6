/*
 * Click handler for one animal's results row that does one of two things, chosen by the mode fixed
 * at construction. Mode 0 passes the row's animal and breed ids to the fragment's checkTraits. Any
 * other mode shows the fragment's panel and requests that animal's notes through the shared
 * service endpoints, handing the reply to a ResponseHandler built with the fragment, the animal id
 * and 7.
 */
package app.ui.listeners;

import android.view.View;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import app.common.Intrinsics;
import renvobex.ResponseHandler;
import app.results.ResultsByAnimalFragment;

public final class AnimalClickListener implements View.OnClickListener {

    public final ResultsByAnimalFragment resultsByAnimalFragment;

    public final ResultsAnimalsEntity result;


    /**
     * Set once in the constructor; only 0 is special, and every other value, including negatives,
     * takes the notes path.
     */
    public final int mode;
    public AnimalClickListener(ResultsByAnimalFragment resultsByAnimalFragment, ResultsAnimalsEntity r, int i) {
        this.mode = i;
        this.resultsByAnimalFragment = resultsByAnimalFragment;
        result = r;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                ResultsByAnimalFragment resultsByAnimalFragment = this.resultsByAnimalFragment;
                Intrinsics.checkNotNullParameter(resultsByAnimalFragment, "$resultsByAnimalFragment");
                ResultsAnimalsEntity resultsAnimalsEntity = result;
                Intrinsics.checkNotNullParameter(resultsAnimalsEntity, "$result");
                resultsByAnimalFragment.checkTraits(resultsAnimalsEntity.animalId, resultsAnimalsEntity.breedId);
                return;
            default:
                ResultsByAnimalFragment resultsByAnimalFragment2 = this.resultsByAnimalFragment;
                Intrinsics.checkNotNullParameter(resultsByAnimalFragment2, "$resultsByAnimalFragment");
                ResultsAnimalsEntity resultsAnimalsEntity2 = result;
                Intrinsics.checkNotNullParameter(resultsAnimalsEntity2, "$result");
                String animalId = resultsAnimalsEntity2.animalId;
                Intrinsics.checkNotNullParameter(animalId, "animalId");
                // The panel is made visible before the request is queued, so it is already showing
                // while the reply is awaited.
                resultsByAnimalFragment2.setPanelVisible(true);
                // The request is queued here rather than run inline; its reply goes to the
                // ResponseHandler, which is given the fragment and animal id.
                Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint().getNotesForAnimal(animalId)
                        .enqueue(new ResponseHandler(resultsByAnimalFragment2, animalId, 7));
                return;
        }

    }
}
