/*
 * Coroutine body that calls refresh(false) on a HomePageViewModel and returns Unit without
 * suspending. create ignores the value it is given, so the CoroutineScope passed to invoke is only
 * cast and never stored. Each invoke runs on a new instance that holds the same view model.
 */
package ti;

import kotlin.ResultKt;

import com.elmerio.features.store.homePage.HomePageViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HomePageRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageViewModel viewModel;

    public HomePageRefresher(HomePageViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HomePageRefresher(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((HomePageRefresher) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.refresh(false);
        return Unit.INSTANCE;
    }
}
