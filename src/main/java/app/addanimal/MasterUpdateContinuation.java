/*
 * Coroutine block that calls AddAnimalFragment.runEntryAction with the tag "inMaster", the
 * captured dairy animal and key, and CommonLambdas.CAST_NUMBER. It runs to completion in one step.
 * create binds a copy of the captured values to a new continuation. invoke creates that copy and
 * runs it. invokeSuspend rethrows a failed resume result before calling into the fragment.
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

public final class MasterUpdateContinuation extends SuspendBlock implements BinaryFunction {
    public final DairyAnimalEntity $dairy;
    public final String $key;
    public final AddAnimalFragment fragment;

    public MasterUpdateContinuation(AddAnimalFragment addAnimalFragment, DairyAnimalEntity dairyAnimal, String key, Continuation continuation) {
        super(continuation);
        this.fragment = addAnimalFragment;
        this.$dairy = dairyAnimal;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps each invocation's continuation separate while sharing the
        // captured values.
        return new MasterUpdateContinuation(this.fragment, this.$dairy, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((MasterUpdateContinuation) create(obj, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // COROUTINE_SUSPENDED is never returned, so the block never suspends.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here, skipping runEntryAction.
        RuntimeChecks.throwOnFailure(o);
        AddAnimalFragment.runEntryAction(fragment, "inMaster", $dairy, $key, CommonLambdas.CAST_NUMBER);
        return UnitObject.INSTANCE;
    }
}
