/*
 * Suspend lambda that turns an ApplicationError into an ApplicationErrorState and dispatches it
 * through the OrderDetailsViewModel. Every invoke builds a fresh instance with create, stores the
 * error on that instance, and runs invokeSuspend there. The error field is therefore set once for
 * each call and never carried over between calls.
 */
package app.orders;

import com.elmerio.domain.responseHandler.ApplicationError;
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.ApplicationErrorState;

public final class OrderDetailsErrorHandlerC extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsErrorHandlerC(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation e_2Var) {
        // Arity 2 covers the error and the continuation.
        super(2, e_2Var);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation e_2Var) {
        OrderDetailsErrorHandlerC orderDetailsErrorHandlerC = new OrderDetailsErrorHandlerC(this.viewModel, e_2Var);
        // Only the new copy receives the error.
        orderDetailsErrorHandlerC.error = obj;
        return orderDetailsErrorHandlerC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the copy and returns Unit, without suspending.
        return ((OrderDetailsErrorHandlerC) create((ApplicationError) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here; invoke passes Unit, so the error is always
        // dispatched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.dispatchDelegate(new ApplicationErrorState((ApplicationError) this.error));
        return Unit.INSTANCE;
    }
}
