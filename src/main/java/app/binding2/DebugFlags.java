package app.binding2;

/**
 * Holds a compile-time debug switch. It stays FALSE unless this line is changed.
 */
public abstract class DebugFlags {
    /**
     * A boxed Boolean, so reading it unboxes the shared FALSE instance.
     */
    public static final Boolean DEBUG_ENABLED = Boolean.FALSE;

    /** Merchant preview build (store id "0", QR code store picker). */
    public static final boolean IS_PREVIEW = false;
}
