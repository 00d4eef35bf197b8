/*
 * Holds five fixed int arrays, each listed in ascending order, with several values shared across
 * arrays.
 */
package app.binding2;

public abstract class StyleableAttrs {
    public static final int[] ATTRS_PRIMARY = {2130969246, 2130969263, 2130969265, 2130969271, 2130970073, 2130970079, 2130970118};
    public static final int[] ATTRS_SINGLE = {2130969318};
    /**
     * 2130969318 appears here and also in ATTRS_SINGLE, ATTRS_TERTIARY and ATTRS_EXTENDED.
     */
    public static final int[] ATTRS_SECONDARY = {2130968648, 2130969045, 2130969107, 2130969318, 2130969892, 2130970081};
    public static final int[] ATTRS_TERTIARY = {2130968648, 2130969045, 2130969318, 2130969576, 2130969819, 2130969820};
    public static final int[] ATTRS_EXTENDED = {2130968578, 2130968648, 2130969045, 2130969274, 2130969275, 2130969277, 2130969318, 2130969320, 2130969820, 2130970015, 2130970080, 2130970081, 2130970197};
}
