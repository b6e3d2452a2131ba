/*
 * Shows a title from a layout attribute as one large text view per letter and cycles a six-color
 * palette across the letters. A background thread wakes every 125 ms and posts setColors to a
 * Handler made on the constructing thread, so colors change on that thread. The loop ends after
 * the view is detached and sets mQuitThread. Direction 0 moves the colors one way and direction 1
 * the other.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.arnaudguyon.smartfontslib.FontManager;

public class TitleTextView extends LinearLayout {

    /**
     * The cycled palette; its length drives all the modulo arithmetic below.
     */
    @ColorRes
    private static final int COLORS[] = { R.color.red, R.color.yellow, R.color.cyan, R.color.green, R.color.blue, R.color.purple };

    /**
     * 0 moves mIndex up through the palette each step, 1 moves it down.
     */
    private int mDirection;
    /**
     * Palette position of the first letter at the next repaint.
     */
    private int mIndex;
    private boolean mQuitThread;

    public TitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mQuitThread = false;
        init(context, attrs);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQuitThread = false;
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleTextView);
        String text = a.getString(R.styleable.TitleTextView_titletext_simpletext);
        mDirection = a.getInt(R.styleable.TitleTextView_titletext_direction, 0);
        // Going backward starts at the last palette entry.
        if (mDirection == 1) {
            mIndex = COLORS.length - 1;
        }
        a.recycle();

        // Without the attribute no letters are added, though the color thread still starts.
        if (text != null) {

            Typeface computerFont = FontManager.getInstance().getTypeface(context, R.string.fontComputer);
            for (int i = 0; i < text.length(); ++i) {

                char letter = text.charAt(i);
                TextView child = new TextView(context);
                child.setText(String.valueOf(letter));
                // Each letter gets a fixed 80 sp size, regardless of layout attributes.
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
                child.setTypeface(computerFont);
                addView(child);
            }
        }

        setColors();
        setThread();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The worker sees this at its next loop check, so it may still post one more update.
        mQuitThread = true;
    }

    private void setColors() {
        int nb = getChildCount();
        for(int i=0; i<nb; ++i) {
            TextView view = (TextView) getChildAt(i);
            int index;
            if (mDirection == 0) {
                // e.g. mIndex 4 with six colors gives the letters colors 4, 5, 0, 1 and so on.
                index = (mIndex + i) % COLORS.length;
            } else {
                // Adding COLORS.length to the remainder keeps it positive for any number of
                // letters; e.g. mIndex 0, i 7 gives (-7%6+6)%6 = 5.
                index = ((mIndex - i) % COLORS.length + COLORS.length) % COLORS.length;
            }
            int colorId = COLORS[index];
            int color = getResources().getColor(colorId);
            view.setTextColor(color);
            view.invalidate();
        }
        // One step per call makes the colors seem to travel along the title; with six colors the
        // pattern repeats every 6 calls, about 750 ms.
        if (mDirection == 0) {
            if (mIndex < COLORS.length - 1) {
                ++mIndex;
            } else {
                mIndex = 0;
            }
        } else {
            if (mIndex > 0) {
                --mIndex;
            } else {
                mIndex = COLORS.length -1;
            }
        }
    }

    private void setThread() {
        // The layout editor preview starts no thread.
        if (! isInEditMode()) {
            // Made on the calling thread, which needs a Looper; posted work therefore runs there,
            // not on the worker.
            final Handler handler = new Handler();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (! mQuitThread) {
                        try {
                            // An interrupt only shortens this wait; the loop goes on.
                            Thread.sleep(125);
                        } catch(InterruptedException e) {
                            // ignore
                        }
                        // setColors touches views, so it is posted to the Handler rather than
                        // called from this worker thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setColors();
                            }
                        });
                    }
                }
            });
            thread.start();
        }
    }
}
