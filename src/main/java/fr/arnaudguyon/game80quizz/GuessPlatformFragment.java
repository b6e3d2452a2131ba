/*
 * Runs a round in which the player picks, among four screenshots of one game, the one from the
 * platform named on screen. createInstance draws the screenshots and the right platform and stores
 * them as JSON arguments. onViewCreated rebuilds them, binds each screenshot to an image slot and
 * attaches click handlers. The first click calls displayResults, which reveals every platform
 * label, removes the handlers and starts MainActivity's win or lose animation. Five seconds later
 * it reports the result through endOfGuessPlatform.
 */
package fr.arnaudguyon.game80quizz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@Deprecated
public class GuessPlatformFragment extends Fragment {

    /**
     * The two arrays are parallel: index i of each names the image and the platform label in the
     * same corner.
     */
    private static final int[] IMAGE_VIEWS = {R.id.imageTopLeft, R.id.imageTopRight, R.id.imageBottomLeft, R.id.imageBottomRight};
    private static final int[] TITLE_VIEWS = {R.id.titleTopLeft, R.id.titleTopRight, R.id.titleBottomLeft, R.id.titleBottomRight};

    private static final String PARAM_GAME= "game";
    private static final String PARAM_SCREENSHOTS = "screenshots";
    private static final String PARAM_PLATFORM = "platform";

    public static GuessPlatformFragment createInstance(Game game) {
        // Four screenshots are needed, because the index below ranges from 0 to 3. For example,
        // Math.random() returning 0.73 gives (int) 2.92 = 2.
        ArrayList<Screenshot> screenshots = game.getRandomScreenshots(4);
        Platform rightPlatform = screenshots.get(((int)(Math.random()*4))).getPlatform();

        GuessPlatformFragment guessPlatformFragment = new GuessPlatformFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_GAME, game.toJson());
        args.putString(PARAM_SCREENSHOTS, Screenshot.toJson(screenshots));
        args.putString(PARAM_PLATFORM, rightPlatform.toJson() );
        guessPlatformFragment.setArguments(args);
        return guessPlatformFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.guessplatform_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        String gameStr = args.getString(PARAM_GAME);
        String platformStr = args.getString(PARAM_PLATFORM);
        String screenshotsStr = args.getString(PARAM_SCREENSHOTS);
        final Game game = Game.fromJson(gameStr);
        final Platform platform = Platform.fromJson(platformStr);
        ArrayList<Screenshot> screenshots = Screenshot.fromJsonArray(screenshotsStr);

        // Screenshot i goes to corner i, so more than four screenshots would run past the end of
        // IMAGE_VIEWS.
        for(int i=0; i<screenshots.size(); i++) {
            int idImage = IMAGE_VIEWS[i];
            final Screenshot screenshot = screenshots.get(i);

            ImageView imageView = (ImageView) view.findViewById(idImage);
            imageView.setImageResource(screenshot.getScreenResId());

            TextView titleView = (TextView) view.findViewById(TITLE_VIEWS[i]);
            titleView.setText(screenshot.getPlatform().getName());
            // INVISIBLE keeps the label's space in the layout, so revealing it later does not
            // shift the images.
            titleView.setVisibility(View.INVISIBLE);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gson restores an enum as its existing constant, so identity comparison works
                    // on deserialized values. Any screenshot that shares the answer's platform
                    // counts as correct.
                    boolean isCorrect = (screenshot.getPlatform() == platform);
                    displayResults(view, isCorrect);
                }
            });
        }

        TextView questionView = (TextView) view.findViewById(R.id.platformView);
        questionView.setText(platform.getName());

        TextView gameNameView = (TextView) view.findViewById(R.id.gameNameView);
        gameNameView.setText(game.getTitle());

        String copyrightFormat = getString(R.string.copyright_format);
        final TextView copyrightView = (TextView) view.findViewById(R.id.copyrightView);
        copyrightView.setText(String.format(copyrightFormat,  game.getYear(), game.getDeveloper().getName()));

    }


    private void displayResults(View view, final boolean success) {
        final TextView platformView = (TextView) view.findViewById(R.id.platformView);
        platformView.setVisibility(View.INVISIBLE);

        for(int id : TITLE_VIEWS) {
            TextView titleView = (TextView) view.findViewById(id);
            titleView.setVisibility(View.VISIBLE);
        }
        for (int id : IMAGE_VIEWS) {
            // Clearing the listeners makes only the first tap count.
            view.findViewById(id).setOnClickListener(null);
        }
        final MainActivity activity = (MainActivity) getActivity();
        if (!isDetached()){
            // A correct pick is worth 100 points. Passing 0 tells MainActivity the answer was
            // wrong and costs a life.
            activity.playWinLoseAnimation(success?100:0);
        }

        view.postDelayed(new Runnable(){
            @Override
            public void run() {
                // The activity reference was taken before the delay. isAdded skips the callback if
                // the fragment was replaced in the meantime.
                if (activity != null && isAdded()) {
                    activity.endOfGuessPlatform(success);
                }
            }
        }, 5000);
    }
}
