/*
 * Shows the end-of-game screen. createInstance packs the score and two outcome flags into the
 * fragment arguments, and onViewCreated reads them back to fill in a zero-padded score and pick a
 * title. Five seconds later the fragment asks MainActivity to return to the menu.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GameOverFragment extends Fragment {

    private static final String ARG_SCORE = "score";
    private static final String ARG_SUCCESS = "success";
    private static final String ARG_PERFECT = "perfect";


    /**
     * The values travel as fragment arguments, so they are still there when the system recreates
     * the fragment from saved state.
     */
    public static GameOverFragment createInstance(int score, boolean success, boolean perfect) {
        GameOverFragment gameOverFragment = new GameOverFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SCORE, score);
        bundle.putBoolean(ARG_SUCCESS, success);
        bundle.putBoolean(ARG_PERFECT, perfect);
        gameOverFragment.setArguments(bundle);

        return gameOverFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gameover_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        int score = args.getInt(ARG_SCORE);
        boolean success = args.getBoolean(ARG_SUCCESS);
        boolean perfect = args.getBoolean(ARG_PERFECT);

        Context context = view.getContext();

        // Score
        TextView scoreView = view.findViewById(R.id.scoreView);
        String scoreFormat = context.getString(R.string.game_over_score);
        // Pads to at least four digits and always adds one leading zero: 7 becomes "0007", 130
        // becomes "0130", and 12345 becomes "012345".
        String score4 = "0" + score;
        while(score4.length() < 4) {
            score4 = "0" + score4;
        }
        scoreView.setText(String.format(scoreFormat, score4));

        TextView gameOverTitle = view.findViewById(R.id.gameOverTitle);
        // A perfect game swaps the normal title for the perfect one. Otherwise the normal title
        // shows, in white for a success and red for a failure.
        if (perfect) {
            gameOverTitle.setVisibility(View.GONE);
            View perfectTitle = view.findViewById(R.id.perfectTitle);
            perfectTitle.setVisibility(View.VISIBLE);

        } else {
            gameOverTitle.setVisibility(View.VISIBLE);
            View perfectTitle = view.findViewById(R.id.perfectTitle);
            perfectTitle.setVisibility(View.GONE);
            if (success) {
                gameOverTitle.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                gameOverTitle.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        // The callback is posted on the score view's message queue. restartMenu checks that the
        // fragment is still attached before it acts.
        scoreView.postDelayed(new Runnable() {
            @Override
            public void run() {
                restartMenu();
            }
        }, 5000);
    }

    private void restartMenu() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // The delayed call can arrive after the fragment was replaced or the activity went away,
        // so it does nothing unless the fragment is still added.
        if ((mainActivity == null) || (!isAdded())) {
            return;
        }
        mainActivity.restartMenu();
    }
}
