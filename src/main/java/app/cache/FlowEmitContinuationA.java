package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending emit of a {@link TransformingCollector};
 * when resumed it re-enters the owner's emit with itself.
 */
public final class FlowEmitContinuationA extends ContinuationImpl {
    /** Result value slot written by invokeSuspend before the re-emit. */
    public Object resultValue;
    /** Label bits slot. */
    public int labelBits;
    /** Owning collector this continuation re-enters. */
    public final TransformingCollector owner;

    /**
     * The owner is fixed at construction; each resume re-enters that same collector.
     */
    public FlowEmitContinuationA(TransformingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result and dispatches back into the owner's emit method
     * with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit marks that this continuation is being resumed, so the owner's emit
        // reads the stored state instead of starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        // The value argument is null because on resumption emit takes its state from this
        // continuation, not from the argument.
        return owner.emit(null, this);
    }
}
