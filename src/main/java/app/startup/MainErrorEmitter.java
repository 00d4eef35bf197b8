/*
 * Coroutine body that takes an ApplicationError and posts it to a MainViewModel as an
 * ApplicationErrorState. invoke builds a new instance through create, which stores the error on
 * it, then runs invokeSuspend, which finishes without suspending and returns Unit.
 */
package app.startup;

import com.elmerio.domain.responseHandler.ApplicationError;
import com.elmerio.features.mainActivity.MainViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ApplicationErrorState;

public final class MainErrorEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final MainViewModel viewModel;

    public MainErrorEmitter(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each error in its own object instead of overwriting one
        // shared field.
        MainErrorEmitter node = new MainErrorEmitter(viewModel, completion);
        node.error = value;
        return node;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((MainErrorEmitter) create((ApplicationError) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the result passed in holds a failure, before any state is posted.
        ResultKt.throwOnFailure(result);
        ApplicationError error = (ApplicationError) this.error;
        ApplicationErrorState state = new ApplicationErrorState(error);
        this.viewModel.postState(state);
        return Unit.INSTANCE;
    }
}
