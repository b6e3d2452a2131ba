/*
 * Shows one game's logo and four screenshots and asks which screenshot belongs to it.
 * createInstance picks three decoys and one random screenshot per candidate. It stores all of them
 * as Gson JSON in the arguments, so the fragment rebuilds from its Bundle. onViewCreated and
 * displayResults read the same arguments. After a tap the answer is revealed, the score goes to
 * MainActivity, and four seconds later the activity is told the result.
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

import com.google.gson.Gson;

import java.util.ArrayList;

public class FindTheGameFragment extends Fragment {

    private static final String PARAM_GAME = "game";
    private static final String PARAM_SCREENSHOTS = "screenshots";
    private static final String PARAM_GAMES = "games";
    /**
     * Slot i of IMAGE_VIEWS and TITLE_VIEWS shows screenshot i and title i, which both belong to
     * games.get(i); the four slots match the four candidates.
     */
    private static final int[] IMAGE_VIEWS = { R.id.imageTopLeft, R.id.imageTopRight, R.id.imageBottomLeft, R.id.imageBottomRight };
    private static final int[] TITLE_VIEWS = { R.id.titleTopLeft, R.id.titleTopRight, R.id.titleBottomLeft, R.id.titleBottomRight };
    private static final int SCORE_FINDGAME = 10;

    public static FindTheGameFragment createInstance(Game game, Database database) {

        String gameStr = game.toJson();

        // Shuffle other cards
        ArrayList<Game> otherGames = database.getRandomGames();
        // At least three entries must remain, as the first three are used below; whatever order
        // sortByFamily leaves decides which three.
        database.sortByFamily(game, otherGames);
        // Add the main game and three other games at random positions
        ArrayList<Game> selectedGames = new ArrayList<>(4);
        selectedGames.add(game); // add main game
        for (int i=0 ; i<3 ; i++) {
            // The index runs from 0 to the current size inclusive, so each decoy can land
            // anywhere, the end included; with one game present, Math.random()*2 gives 0 or 1.
            selectedGames.add( (int)(Math.random() * (selectedGames.size()+1)), otherGames.get(i) );
        }
        String gamesStr = new Gson().toJson(selectedGames);

        ArrayList<Screenshot> randomScreenshots = new ArrayList<>(4);
        for (Game g : selectedGames) {
            ArrayList<Screenshot> screenshots = g.getScreenshots();
            // Every candidate needs at least one screenshot: with an empty list the index is 0 and
            // get throws.
            randomScreenshots.add( screenshots.get( (int)(Math.random() * screenshots.size()) ) );
        }
        String screenshotsStr = new Gson().toJson(randomScreenshots);

        FindTheGameFragment fragment = new FindTheGameFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_GAME, gameStr);
        args.putString(PARAM_GAMES, gamesStr);
        args.putString(PARAM_SCREENSHOTS, screenshotsStr);
        fragment.setArguments(args);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflated = inflater.inflate(R.layout.findthegame_fragment, container, false);
        return inflated;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Deserialized games are new objects, so the matching below relies on Game.equals, which
        // compares primary title and year, not identity.
        final Game game = Game.fromJson( args.getString(PARAM_GAME));
        ArrayList<Game> games = Game.fromJsonArray(args.getString(PARAM_GAMES));
        ArrayList<Screenshot> screenshots = Screenshot.fromJsonArray(args.getString(PARAM_SCREENSHOTS));

        // Main logo
        ImageView logoView = (ImageView) view.findViewById(R.id.gameLogoView);
        logoView.setImageResource( game.getLogoResId() );
        TextView titleView = (TextView) view.findViewById(R.id.gameNameView);
        titleView.setText(game.getTitle());
        // copyright
        {
            String copyrightFormat = getString(R.string.copyright_format);
            TextView copyrightView = (TextView) view.findViewById(R.id.copyrightView);
            copyrightView.setText(String.format(copyrightFormat, game.getYear(), game.getDeveloper().getName()));
        }

        // All titles
        for( int i=0 ; i<games.size() ; i++) {
            final TextView candidateTitleView = (TextView) view.findViewById(TITLE_VIEWS[i]);
            String title = games.get(i).getTitle();
            candidateTitleView.setText(title);
            // Titles stay hidden until an answer is given, so the player matches screenshots to
            // the logo alone.
            candidateTitleView.setVisibility(View.INVISIBLE);
        }

        // All screenshots
        for( int i=0 ; i<screenshots.size() ; i++) {
            ImageView screenshotView = (ImageView) view.findViewById(IMAGE_VIEWS[i]);
            screenshotView.setImageResource(screenshots.get(i).getScreenResId());
            // Captured per slot so each listener knows which candidate its screenshot came from.
            final Game clickedGame = games.get(i);
            screenshotView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isOK = game.equals(clickedGame);
                    displayResults(view, isOK, (ImageView)v);
                }
            });
        }
    }

    private void displayResults(final View view, final boolean isOK, ImageView clickedView) {

        // Reads the arguments again rather than keeping fields, so it sees the same candidate
        // order the slots were filled in.
        Bundle args = getArguments();
        Game game = Game.fromJson( args.getString(PARAM_GAME));
        ArrayList<Game> games = Game.fromJsonArray(args.getString(PARAM_GAMES));

        // Display games titles for all games
        for (int titleViewId : TITLE_VIEWS) {
            View tv = view.findViewById(titleViewId);
            tv.setVisibility(View.VISIBLE);
        }
        // For all screenshots: remove onClick
        for( int i=0 ; i<games.size() ; i++) {
            ImageView imageView = (ImageView) view.findViewById(IMAGE_VIEWS[i]);
            // Removing the listeners makes the first tap the only answer that counts.
            imageView.setOnClickListener(null);
            Game selectedGame = games.get(i);
            if (selectedGame.equals(game)) {
                imageView.setBackgroundResource(R.drawable.background_greenborder);
            }
        }
        // For the clicked game, if not OK, set red border
        if (!isOK) {
            // The correct slot already has a green border; only a wrong pick also gets a red one,
            // so both show.
            clickedView.setBackgroundResource(R.drawable.background_redborder);
        }

        final MainActivity activity = (MainActivity) getActivity();
        if (! isDetached()) {
            int score = 0;
            if (isOK) {
                score += SCORE_FINDGAME;
            }
            // Sends 10 on a right answer and 0 on a wrong one.
            activity.playWinLoseAnimation(score);
        }

        // Wait a few seconds before moving on to the next question
        view.postDelayed(new Runnable() {
            public void run() {
                // The activity was captured before the delay; isAdded stops the callback from
                // advancing the quiz if the fragment was removed during the four seconds.
                if ((activity != null) && isAdded())
                    activity.endOfFindTheGame(isOK);
            }
        }, 4000);
    }

}
