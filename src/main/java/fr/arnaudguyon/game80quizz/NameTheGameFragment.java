package fr.arnaudguyon.game80quizz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NameTheGameFragment extends Fragment {

    /**
     * Points awarded for a correct name, passed to playWinLoseAnimation.
     */
    private static final int SCORE_NAMEGAME = 30;

    private static final String PARAM_GAME = "game";
    private static final String PARAM_SCREENSHOT = "screenshot";

    public static NameTheGameFragment createInstance(Game game) {
        ArrayList<Screenshot> screenshots = game.getScreenshots();
        // Any screenshot of the game can be picked. The list must not be empty: with size 0 the
        // index is 0, and get(0) throws.
        Screenshot screenshot = screenshots.get(((int) (Math.random() * screenshots.size())));

        NameTheGameFragment nameTheGameFragment = new NameTheGameFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_GAME, game.toJson());
        args.putString(PARAM_SCREENSHOT, screenshot.toJson());
        nameTheGameFragment.setArguments(args);
        return nameTheGameFragment;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.namethegame_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        String gameStr = args.getString(PARAM_GAME);
        String screenshotStr = args.getString(PARAM_SCREENSHOT);
        final Game game = Game.fromJson(gameStr);
        final Screenshot screenshot = Screenshot.fromJson(screenshotStr);

        TextView gameNameView = (TextView) view.findViewById(R.id.gameNameView);
        gameNameView.setText(game.getTitle());

        TextView platformView = (TextView) view.findViewById(R.id.platformView);
        platformView.setText(screenshot.getPlatform().getName());

        String copyrightFormat = getString(R.string.copyright_format);
        final TextView copyrightView = (TextView) view.findViewById(R.id.copyrightView);
        copyrightView.setText(String.format(copyrightFormat,  game.getYear(), game.getDeveloper().getName()));

        ImageView screenshotView = (ImageView) view.findViewById(R.id.screenshotView);
        int screenResId = screenshot.getScreenResId();
        screenshotView.setImageResource(screenResId);

        final View resultView = view.findViewById(R.id.resultView);
        resultView.setVisibility(View.INVISIBLE);

        final EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The answer and each title both go through formatString, so case, listed accents,
                // spaces and punctuation do not matter. "Tree-Frog II" and "tree frog ii" both
                // become "treefrogii".
                String answer = editText.getText().toString();
                String formattedAnswer = formatString(answer);
                boolean isCorrect = false;
                // The loop stops at the first matching title, so any of the game's titles counts
                // as correct.
                for (String title : game.getTitles()) {
                    String formattedTitle = formatString(title);
                    isCorrect = TextUtils.equals(formattedAnswer, formattedTitle);
                    if (isCorrect) {
                        break;
                    }
                }

                // Once answered, the field is disabled and hidden, and the result view takes its
                // place.
                editText.setEnabled(false);
                editText.setVisibility(View.INVISIBLE);
                resultView.setVisibility(View.VISIBLE);

                final MainActivity activity = (MainActivity) getActivity();
                // A wrong answer passes 0, which MainActivity counts as a lost life.
                if (!isDetached()) {
                    activity.playWinLoseAnimation(isCorrect?SCORE_NAMEGAME:0);
                }

                final boolean finalSuccess = isCorrect;
                view.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        // The activity was captured before the delay. isAdded skips the callback
                        // if the fragment was replaced meanwhile.
                        if (activity != null && isAdded()) {
                            activity.endOfNameTheGame(finalSuccess);
                        }
                    }
                }, 4000);
                // Returning true marks the editor action as handled.
                return true;
            }
        });

    }

    /**
     * Lowercases first, so capital accented letters are mapped too. Then it replaces the listed
     * accented letters with plain ones and keeps only a to z and 0 to 9. Letters outside the list
     * are dropped rather than mapped, so "Über" gives "ber".
     */
    private String formatString(String originalString) {
        String lowercase = originalString.toLowerCase();
        String cleaned = lowercase.replaceAll("[à]", "a")
                .replaceAll("[éèê]", "e")
                .replaceAll("[ïî]", "i")
                .replaceAll("[ô]", "o")
                .replaceAll("[ù]", "u")
                .replaceAll("[ñ]", "n")
                .replaceAll("[ç]", "c");
        StringBuilder result = new StringBuilder();
        for (int i=0; i<cleaned.length(); i++) {
            char c = cleaned.charAt(i);
            if (((c>='a') && (c<='z')) || ((c>='0') && (c<='9'))) {
                result.append(c);
            }
        }
        return result.toString();
    }

}
