/*
 * Coroutine block that calls AddAnimalFragment.runEntryAction with the tag "inOrder", the captured
 * dairy animal and key, and a new AddAnimalLambda on the same fragment with the argument 28. It
 * runs to completion in one step. create copies the captured values onto a new instance for a
 * fresh continuation. invoke builds and runs that copy. invokeSuspend rethrows a failed resume
 * result first.
 */
package app.addanimal;

import app.common.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.BinaryFunction;

import app.lambdas.SuspendBlock;

import app.core.kotlin.UnitObject;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlin.coroutines.Continuation;

public final class OrderUpdateContinuation extends SuspendBlock implements BinaryFunction {
    public final DairyAnimalEntity $dairy;
    public final String $key;
    public final AddAnimalFragment fragment;

    public OrderUpdateContinuation(AddAnimalFragment addAnimalFragment, DairyAnimalEntity dairyAnimal, String key, Continuation continuation) {
        super(continuation);
        this.fragment = addAnimalFragment;
        this.$dairy = dairyAnimal;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps continuations apart; only the captured values carry over.
        return new OrderUpdateContinuation(this.fragment, this.$dairy, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((OrderUpdateContinuation) create(obj, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure, the exception is rethrown here and no lambda is
        // built.
        RuntimeChecks.throwOnFailure(o);
        AddAnimalFragment addAnimalFragment = fragment;
        // The lambda is created on each run and bound to the same fragment passed as the first
        // argument.
        AddAnimalFragment.runEntryAction(addAnimalFragment, "inOrder", $dairy, $key, new AddAnimalLambda(addAnimalFragment, 28));
        return UnitObject.INSTANCE;
    }
}
