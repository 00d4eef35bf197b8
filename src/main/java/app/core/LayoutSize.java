package app.core;

/**
 * Maps layout sizes to integers: FILL -1, WRAP -2, NONE 0.
 */
public enum LayoutSize {
    FILL(-1),
    WRAP(-2),
    NONE(0);

    public final int value;

    LayoutSize(int value) {
        this.value = value;
    }
}
