/*
 * Shows the title menu: the last score and the high score as four-digit counters, plus a blinking
 * start prompt. The blink loop reposts itself every second until mBlink is cleared. The first tap
 * anywhere stops it and shows the credit text. One second later it calls MainActivity.pressStart,
 * if the fragment is still attached.
 */
package fr.arnaudguyon.game80quizz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MenuFragment extends Fragment {

    /**
     * Shared by the tap handler and the blink loop. Once it is false, the next scheduled toggle
     * returns without rescheduling, which ends the loop.
     */
    private boolean mBlink = true;

    private static final String ARG_1UP = "1UP";
    private static final String ARG_HIGHSCORE = "HIGHSCORE";


    static MenuFragment createInstance(int score, int highscore) {
        Bundle args = new Bundle();
        args.putInt(ARG_1UP, score);
        args.putInt(ARG_HIGHSCORE, highscore);
        MenuFragment menuFragment = new MenuFragment();
        menuFragment.setArguments(args);
        return menuFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.menu_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        int score = args.getInt(ARG_1UP);
        int hiscore = args.getInt(ARG_HIGHSCORE);

        TextView oneUpScore = (TextView) view.findViewById(R.id.oneUpScore);
        // Pads to at least four digits with at least one leading zero, so 5 becomes "0005". The
        // 1UP counter is then shown with a leading space.
        String scoreStr = "0" + score;
        while(scoreStr.length() < 4) {
            scoreStr = "0" + scoreStr;
        }
        oneUpScore.setText(" " + scoreStr);
        TextView highScoreView = (TextView) view.findViewById(R.id.highScoreView);
        String hiscoreStr = "0" + hiscore;
        while(hiscoreStr.length() < 4) {
            hiscoreStr = "0" + hiscoreStr;
        }
        highScoreView.setText(hiscoreStr);

        final View pressStartView = view.findViewById(R.id.pressStartView);
        blink(pressStartView);

        final View wholeScreen = view.findViewById(R.id.wholeScreen);
        wholeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Removing the listener makes later taps do nothing, so pressStart is scheduled
                // only once.
                wholeScreen.setOnClickListener(null);
                // The parameter shadows the fragment's view, so this lookup searches under the
                // tapped view, wholeScreen.
                final TextView creditView = (TextView) view.findViewById(R.id.creditView);
                creditView.setText(" CREDIT 3\n ");
                mBlink = false;
                pressStartView.setVisibility(View.INVISIBLE);
                creditView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        // The fragment may have been removed during the one-second delay.
                        if (mainActivity != null && isAdded()) {
                            mainActivity.pressStart();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Each run toggles the prompt between visible and invisible and schedules the next run. The
     * loop therefore lives in the view's message queue, not on the call stack.
     */
    private void blink(final View pressStartView) {
        if (pressStartView != null) {
            pressStartView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The prompt keeps whatever state it had when mBlink went false; the tap
                    // handler hides it explicitly.
                    if ((pressStartView == null) || (!mBlink)) {
                        return;
                    }
                    boolean isVisible = (pressStartView.getVisibility() == View.VISIBLE);
                    pressStartView.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
                    blink(pressStartView);
                }
            }, 1000);
        }
    }

}
