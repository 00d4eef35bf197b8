/*
 * Stand-in for the SimpleRatingBar view of the com.iarcuschin:simpleratingbar library, which the
 * package registry does not serve. It is written from the app's calls only: a row of five star
 * glyphs filled up to the rating, drawn from the left or the right edge as the gravity says; a tap
 * on an enabled bar sets the rating to the tapped star and tells the listener.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {

    public enum Gravity {
        Left, Right
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private static final String STAR = "\u2605";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach View in this stub, unlike the library, which reads its srb_ XML
     * attributes, such as the star count, from them.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(20 * getResources().getDisplayMetrics().density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, fromUser);
        }
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private float starWidth() {
        return paint.measureText(STAR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(starWidth() * NUMBER_OF_STARS) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float star = starWidth();
        float y = getPaddingTop() - paint.getFontMetrics().ascent;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // Stars are filled whole, by the rounded rating, so 2.5 shows three; the library can
            // fill a star partly.
            paint.setColor(i < Math.round(rating) ? Color.rgb(0xFF, 0xC1, 0x07) : Color.LTGRAY);
            float x = gravity == Gravity.Left
                    ? getPaddingLeft() + i * star
                    : getWidth() - getPaddingRight() - (i + 1) * star;
            canvas.drawText(STAR, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float offset = gravity == Gravity.Left
                    ? event.getX() - getPaddingLeft()
                    : getWidth() - getPaddingRight() - event.getX();
            setRating((float) Math.ceil(offset / starWidth()), true);
            performClick();
        }
        return true;
    }
}
