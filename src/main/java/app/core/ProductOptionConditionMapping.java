/*
 * Lookup table from ConditionType ordinal to switch case label: Equal gives 1, NotEqual gives 2,
 * and any other constant gives 0.
 */
package app.core;

import com.elmerio.models.ProductOption;

// Maps ProductOption.ConditionType ordinals to switch case labels.
public abstract class ProductOptionConditionMapping {
    public static final int[] $SwitchMap$com$elmerio$models$ProductOption$ConditionType;

    static {
        int[] caseLabels = new int[ProductOption.ConditionType.values().length];
        try {
            // If the enum constant is missing at runtime, NoSuchFieldError is raised and
            // swallowed, and that slot stays 0.
            caseLabels[ProductOption.ConditionType.Equal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseLabels[ProductOption.ConditionType.NotEqual.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$elmerio$models$ProductOption$ConditionType = caseLabels;
    }
}
