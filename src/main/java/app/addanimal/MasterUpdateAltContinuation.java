/*
 * Coroutine block that calls AddAnimalFragment.runEntryAction with the tag "inMaster", the
 * captured dairy animal and key, and CommonLambdas.CAST_NUMBER_ALT. It finishes in a single step
 * with no suspension point. create copies the captured values onto a fresh instance bound to a new
 * continuation. invoke builds that copy and runs it. invokeSuspend rethrows a failed resume result
 * before doing the work.
 */
package app.addanimal;

import app.common.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.BinaryFunction;

import app.lambdas.SuspendBlock;

import app.core.kotlin.UnitObject;

import app.sync.CommonLambdas;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlin.coroutines.Continuation;

public final class MasterUpdateAltContinuation extends SuspendBlock implements BinaryFunction {
    public final DairyAnimalEntity $dairy;
    public final String $key;
    public final AddAnimalFragment fragment;

    public MasterUpdateAltContinuation(AddAnimalFragment addAnimalFragment, DairyAnimalEntity dairyAnimal, String key, Continuation continuation) {
        super(continuation);
        this.fragment = addAnimalFragment;
        this.$dairy = dairyAnimal;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance; only the captured fragment, dairy animal and key carry
        // over.
        return new MasterUpdateAltContinuation(this.fragment, this.$dairy, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((MasterUpdateAltContinuation) create(obj, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The block never returns COROUTINE_SUSPENDED, so the caller sees it complete in one call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure result, its exception is rethrown here and
        // runEntryAction does not run.
        RuntimeChecks.throwOnFailure(o);
        AddAnimalFragment.runEntryAction(fragment, "inMaster", $dairy, $key, CommonLambdas.CAST_NUMBER_ALT);
        return UnitObject.INSTANCE;
    }
}
