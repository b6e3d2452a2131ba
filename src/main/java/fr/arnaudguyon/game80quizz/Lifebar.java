/*
 * Draws a progress bar over its image. The first layer is a half-transparent background across the
 * full width, coloured by the remaining lives. The second is an opaque bar whose width is mCurrent
 * out of mMax. restart resets the bar, win and lose each advance it one step, and lose also
 * removes a life. Each of them invalidates the view so that onDraw repaints.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Lifebar extends ImageView {

    private int mMax = 10;
    private int mCurrent = 0;
    private int mNbLives = 3;
    private Paint mPaint = new Paint();
    private Rect mRect = new Rect();


    public Lifebar(Context context) {
        super(context);
    }

    public Lifebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Lifebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void restart(int maxValue) {
        mMax = maxValue;
        // Progress starts at 1 rather than 0, so the first question already shows one step.
        mCurrent = 1;
        mNbLives = 3;
        invalidate();
    }

    public void win() {
        mCurrent++;
        invalidate();
    }

    public void lose() {
        mCurrent++;
        mNbLives--;
        invalidate();
    }

    /**
     * Keeps the bar as drawn, and whether it shows, when the activity is recreated.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // The array order (max, current, lives, visibility) must match the indices read in
        // onRestoreInstanceState.
        bundle.putIntArray("values", new int[] { mMax, mCurrent, mNbLives, getVisibility() });
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        int[] values = bundle.getIntArray("values");
        mMax = values[0];
        mCurrent = values[1];
        mNbLives = values[2];
        setVisibility(values[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Context context = getContext();

        int colorResId = R.color.green;
        // Three lives draw green and two draw orange. One, or any other count including zero,
        // draws red.
        switch (mNbLives) {
            case 1:
            default:
                colorResId = R.color.red;
                break;
            case 2:
                colorResId = R.color.orange;
                break;
            case 3:
                colorResId = R.color.green;
        }

        int colorValue = context.getResources().getColor(colorResId);
        // Clearing the top bit of the alpha byte turns an opaque colour's alpha from 0xFF to 0x7F,
        // so the background is drawn at about half opacity.
        colorValue &= 0x7FFFFFFF;

        mPaint.setColor(colorValue);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRect(mRect, mPaint);

        // With mMax 10 and mCurrent 4, the bar covers 40% of the width. The OR below restores full
        // alpha for the bar.
        float scale = (float)mCurrent / (float)mMax;
        int barWidth = (int) (getWidth() * scale);
        colorValue |= 0xFF000000;
        mPaint.setColor(colorValue);
        mRect.set(0, 0, barWidth, getHeight());
        canvas.drawRect(mRect, mPaint);
    }
}
