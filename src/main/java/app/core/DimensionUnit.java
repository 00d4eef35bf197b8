/*
 * Maps dimension units to integer codes: PX 0, DP 1, SP 2.
 */
package app.core;

public enum DimensionUnit {
    DP(1),
    PX(0),
    SP(2);

    public final int value;

    DimensionUnit(int value) {
        this.value = value;
    }
}
