/*
 * Shows one screenshot of a game, with its year, developer and platform, and asks which of four
 * logos belongs to that game. createInstance chooses the screenshot and three decoys and keeps
 * everything as Gson JSON in the arguments. onViewCreated fills the four logo slots and a tap
 * marks the pick. displayResults then reveals the answer and scores it, and two seconds later
 * MainActivity is told the result.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

public class FindTheNameFragment extends Fragment {

    private static final String PARAM_GAME = "game";
    private static final String PARAM_GAMES = "games";
    private static final String PARAM_SCREENSHOT = "screenshot";
    private static final int[] IMAGE_VIEWS = { R.id.imageTopLeft, R.id.imageTopRight, R.id.imageBottomLeft, R.id.imageBottomRight };
    private static final int SCORE_FINDNAME = 10;

    public static FindTheNameFragment createInstance(Game game, Database database) {

        // Get random screenshot from the game
        ArrayList<Screenshot> screenshots = game.getScreenshots();
        // The game must have at least one screenshot; for an empty list the index is 0 and get
        // throws.
        Screenshot screenshot = screenshots.get((int) (Math.random() * screenshots.size()));
        String screenshotStr = screenshot.toJson();

        String gameStr = game.toJson();

        // Get other games
        ArrayList<Game> otherGames = database.getRandomGames();
        // otherGames needs at least three entries, and the three taken are its first ones after
        // sortByFamily.
        database.sortByFamily(game, otherGames);
        // Add the main game and three other games at random positions
        ArrayList<Game> selectedGames = new ArrayList<>(4);
        selectedGames.add(game); // add main game
        for (int i=0 ; i<3 ; i++) {
            // Each index runs from 0 up to the current size, so the main game can end in any of
            // the four slots.
            selectedGames.add( (int)(Math.random() * (selectedGames.size()+1)), otherGames.get(i) );
        }
        String gamesStr = new Gson().toJson(selectedGames);

        FindTheNameFragment fragment = new FindTheNameFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_GAME, gameStr);
        args.putString(PARAM_SCREENSHOT, screenshotStr);
        args.putString(PARAM_GAMES, gamesStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflated = inflater.inflate(R.layout.findthename_fragment, container, false);
        return inflated;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();

        Bundle args = getArguments();
        final Game game = Game.fromJson( args.getString(PARAM_GAME));
        Screenshot screenshot = Screenshot.fromJson(args.getString(PARAM_SCREENSHOT));
        ArrayList<Game> games = Game.fromJsonArray(args.getString(PARAM_GAMES));

        ImageView screenshotView = (ImageView)view.findViewById(R.id.gameScreenshotView);
        screenshotView.setImageResource(screenshot.getScreenResId());
        // Copyright
        TextView copyrightView = (TextView) view.findViewById(R.id.copyrightView);
        String platformName = screenshot.getPlatform().getName();
        String developerName = game.getDeveloper().getName();
        int year = game.getYear();
        // Fills the format with the year, the developer display name and the platform display
        // name, in that order.
        String copyrightStr = String.format(context.getString(R.string.copyright_platform_format), year, developerName, platformName);
        copyrightView.setText(copyrightStr);

        // Fill all logos
        for(int i=0 ; i<IMAGE_VIEWS.length ; i++) {
            final Game logoGame = games.get(i);
            final int logoId = logoGame.getLogoResId();
            final ImageView logoView = (ImageView) view.findViewById(IMAGE_VIEWS[i]);
            logoView.setImageResource(logoId);
            logoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Game.equals compares primary title and year, which is needed since each
                    // deserialized game is a separate object.
                    boolean isOK = logoGame.equals(game);
                    int borderResId = isOK ? R.drawable.background_greenborder : R.drawable.background_redborder;
                    // The tapped logo is bordered first; displayResults then paints the correct
                    // one green, so a right pick ends green and a wrong pick leaves one red and
                    // one green.
                    logoView.setBackgroundResource(borderResId);
                    displayResults(view, isOK);
                }
            });
        }
    }

    private void displayResults(final View view, final boolean isOK) {

        Bundle args = getArguments();
        Game game = Game.fromJson( args.getString(PARAM_GAME));
        ArrayList<Game> games = Game.fromJsonArray(args.getString(PARAM_GAMES));

        // For all logos: remove touches and set correct border
        for( int i=0 ; i<IMAGE_VIEWS.length ; i++) {
            ImageView imageView = (ImageView) view.findViewById(IMAGE_VIEWS[i]);
            // Clearing every listener lets only the first tap count.
            imageView.setOnClickListener(null);
            Game selectedGame = games.get(i);
            if (selectedGame.equals(game)) {
                imageView.setBackgroundResource(R.drawable.background_greenborder);
            }
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (! isDetached()) {
            int score = 0;
            if (isOK) {
                // Sends 10 for a right pick and 0 otherwise.
                score += SCORE_FINDNAME;
            }
            activity.playWinLoseAnimation(score);
        }

        // Wait a few seconds before moving on to the next question
        view.postDelayed(new Runnable() {
            public void run() {
                // isAdded guards the delayed call, so a fragment removed within the two seconds
                // does not move the quiz on.
                if ((activity != null) && isAdded())
                    activity.endOfFindTheName(isOK);
            }
        }, 2000);
    }

}
