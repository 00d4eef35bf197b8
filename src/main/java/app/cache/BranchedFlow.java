/*
 * Adapts a source Flow so that each collection runs through a new TransformingCollector. That
 * collector is built from the downstream collector, the shared CartRepository and a variant number
 * taken from branch. The source's collect result is passed through when it is the suspension
 * marker and is otherwise replaced by Unit.
 */
package app.cache;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects its source through a {@link TransformingCollector};
 * the branch number selects the collector's variant.
 */
public final class BranchedFlow implements Flow {
    /**
     * Selects the collector variant: 0, 1 and 2 map directly, and any other value falls to 3.
     */
    public final int branch;
    public final Flow source;
    public final CartRepository transform;

    public BranchedFlow(Flow source, CartRepository transform, int branch) {
        this.branch = branch;
        this.source = source;
        this.transform = transform;
    }

    /**
     * Collects the source flow through a TransformingCollector for this branch.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // A fresh collector is built on every collect call, so repeated collections share no
        // collector state; for example, branch 5 builds variant 3.
        switch (branch) {
            case 0:
                result = source.collect(new TransformingCollector(collector, transform, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other
                // result means collection finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                result = source.collect(new TransformingCollector(collector, transform, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 2:
                result = source.collect(new TransformingCollector(collector, transform, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                result = source.collect(new TransformingCollector(collector, transform, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
