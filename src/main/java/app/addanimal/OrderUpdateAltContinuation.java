/*
 * Coroutine block that calls AddAnimalFragment.runEntryAction with the tag "inOrder", the captured
 * dairy animal and key, and a new AddAnimalLambda built on the same fragment with the argument 29.
 * It completes in one step. create binds a copy of the captured values to a new continuation.
 * invoke builds and runs that copy. invokeSuspend rethrows a failed resume result before the call.
 */
package app.addanimal;

import app.common.RuntimeChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functions.BinaryFunction;

import app.lambdas.SuspendBlock;

import app.core.kotlin.UnitObject;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import kotlin.coroutines.Continuation;

public final class OrderUpdateAltContinuation extends SuspendBlock implements BinaryFunction {
    public final DairyAnimalEntity $dairy;
    public final String $key;
    public final AddAnimalFragment fragment;

    public OrderUpdateAltContinuation(AddAnimalFragment addAnimalFragment, DairyAnimalEntity dairyAnimal, String key, Continuation continuation) {
        super(continuation);
        this.fragment = addAnimalFragment;
        this.$dairy = dairyAnimal;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance; the fragment, dairy animal and key are shared with the
        // original.
        return new OrderUpdateAltContinuation(this.fragment, this.$dairy, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((OrderUpdateAltContinuation) create(obj, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The block never returns COROUTINE_SUSPENDED, so it finishes within one call.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(o);
        AddAnimalFragment addAnimalFragment = fragment;
        // A new lambda is built on every run and holds the same fragment that runEntryAction
        // receives.
        AddAnimalFragment.runEntryAction(addAnimalFragment, "inOrder", $dairy, $key, new AddAnimalLambda(addAnimalFragment, 29));
        return UnitObject.INSTANCE;
    }
}
