/*
 * Shows a quantity between a minus label and a plus label and moves it by one per tap. Taps go
 * through change, which drops any value outside 1..maxQuantity, writes the new value through
 * setQuantity and then passes the new and previous values to the callback. setQuantity itself
 * neither checks the range nor calls back, so other code can set a quantity without reaching
 * onChangeQuantity.
 */
package com.elmerio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Quantity stepper of the product details header: minus, count, plus. A change within
 * 1..maxQuantity reaches onChangeQuantity with the new and the previous quantity.
 */
public class QuantityView extends LinearLayout {
    private final TextView countText;
    private int quantity = 1;
    private int maxQuantity = 100;
    private Function2<Integer, Integer, Unit> onChangeQuantity;

    public QuantityView(Context context) {
        this(context, null);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView minus = new TextView(context);
        minus.setText("-");
        countText = new TextView(context);
        countText.setGravity(Gravity.CENTER);
        TextView plus = new TextView(context);
        plus.setText("+");
        addView(minus);
        addView(countText);
        addView(plus);
        // At quantity 1 a minus tap asks for 0, which change drops; at 5 a plus tap reports (6, 5)
        // to the callback.
        minus.setOnClickListener(v -> change(quantity - 1));
        plus.setOnClickListener(v -> change(quantity + 1));
        countText.setText(String.valueOf(quantity));
    }

    private void change(int newQuantity) {
        if (newQuantity < 1 || newQuantity > maxQuantity) {
            return;
        }
        int previous = quantity;
        setQuantity(newQuantity);
        if (onChangeQuantity != null) {
            // Runs after setQuantity, so getQuantity inside the callback already returns the new
            // value.
            onChangeQuantity.invoke(newQuantity, previous);
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        countText.setText(String.valueOf(quantity));
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        // Leaves the current quantity as it is; the new limit is only checked on later taps.
        this.maxQuantity = maxQuantity;
    }

    public Function2<Integer, Integer, Unit> getOnChangeQuantity() {
        return onChangeQuantity;
    }

    public void setOnChangeQuantity(Function2<Integer, Integer, Unit> onChangeQuantity) {
        this.onChangeQuantity = onChangeQuantity;
    }
}
