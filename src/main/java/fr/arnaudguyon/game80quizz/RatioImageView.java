/*
 * An image view whose measured size keeps a width-to-height ratio read from layout attributes. The
 * platform measures first, then onMeasure keeps one measured side and derives the other from the
 * ratio. The defaults are a ratio of 1 with width as the reference, and the one-argument
 * constructor always uses them.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    /**
     * Width divided by height; 1 gives a square.
     */
    private float mImageRatio = 1;
    private boolean mIsPriorityWidth = true;    // is width the ref, or height

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithAttributes(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithAttributes(context, attrs);
    }

    private void initWithAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        mImageRatio = a.getFloat(R.styleable.RatioImageView_ratioimage_ratio, 1);
        mIsPriorityWidth = a.getBoolean(R.styleable.RatioImageView_ratioimage_isWidth, true);
        // Hands the attribute array back to the system, so it must not be read after this.
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mIsPriorityWidth) {
            int width = getMeasuredWidth();
            // e.g. width 300 and ratio 1.5 give height 200; the cast drops any fraction.
            int height = (int)(width / mImageRatio);
            setMeasuredDimension(width, height);
        } else {
            int height = getMeasuredHeight();
            // e.g. height 200 and ratio 1.5 give width 300.
            int width = (int)(height * mImageRatio);
            setMeasuredDimension(width, height);
        }
    }
}
