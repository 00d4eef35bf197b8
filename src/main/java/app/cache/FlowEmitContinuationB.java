package app.cache;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending emit of an {@link FlowCollector}; when
 * resumed it re-enters the sink's emit with itself.
 */
public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object resultValue;
    public int labelBits;
    public final FlowCollector owner;

    public FlowEmitContinuationB(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and dispatches back into the sink's emit method
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit tells the sink's emit that this is a resumption, not a first call.
        this.labelBits |= Integer.MIN_VALUE;
        // Null is passed as the value because the resumed emit reads its state from this
        // continuation.
        return this.owner.emit(null, this);
    }
}
