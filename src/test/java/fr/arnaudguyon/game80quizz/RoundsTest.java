/*
 * Shows single rounds straight in MainActivity for a game picked by title, without going through
 * the menu. It checks how typed names are matched, and how the guess-platform round reveals its
 * answers and scores.
 */
package fr.arnaudguyon.game80quizz;

import static fr.arnaudguyon.game80quizz.GameOverTest.show;
import static fr.arnaudguyon.game80quizz.GameTest.IMAGES;
import static fr.arnaudguyon.game80quizz.GameTest.TITLES;
import static fr.arnaudguyon.game80quizz.GameTest.advance;
import static fr.arnaudguyon.game80quizz.GameTest.current;
import static fr.arnaudguyon.game80quizz.GameTest.find;
import static fr.arnaudguyon.game80quizz.GameTest.launch;
import static fr.arnaudguyon.game80quizz.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rounds shown in MainActivity for a chosen game.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundsTest {

    private MainActivity mActivity;
    private Database mDatabase = new Database();

    @Before
    public void setUp() {
        mActivity = launch();
    }

    /**
     * Shows the name round, submits the answer with the done action, then reads the win or lose
     * banner before the 4 s wait moves on. Only the part before the first newline is returned, so
     * a banner of +30, a blank line and = 60 gives +30, whatever the running total is.
     */
    private String nameTheGame(String title, String answer) {
        View view = show(mActivity, NameTheGameFragment.createInstance(find(mDatabase, title)));
        EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.setText(answer);
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        boolean won = mActivity.findViewById(R.id.winView).getVisibility() == View.VISIBLE;
        String banner = text(mActivity.findViewById(won ? R.id.winView : R.id.loseView), R.id.subScoreView);
        advance(4000);
        return banner.substring(0, banner.indexOf('\n'));
    }

    @Test
    public void nameTheGameIgnoresCaseAccentsSpacesPunctuationAndTakesAnyTitle() {
        assertEquals("+30", nameTheGame("Pac-Man", "pac man"));
        assertEquals("+30", nameTheGame("Ghosts'n Goblins", "ghosts and goblins"));
        // Accents, case and spaces around the answer are ignored.
        assertEquals("+30", nameTheGame("Elite", " ÉLITE "));
        assertEquals("+30", nameTheGame("Test Drive II: The Duel", "test drive 2"));
        // An extra word is rejected, and an empty answer scores nothing.
        assertEquals("+0", nameTheGame("Pac-Man", "ms pac man"));
        assertEquals("+0", nameTheGame("Pac-Man", ""));
    }

    @Test
    public void guessPlatformRevealsPlatformsAndScoresHundred() {
        View view = show(mActivity, GuessPlatformFragment.createInstance(find(mDatabase, "1942")));
        // The round's four screenshots and the platform asked for are read back from its JSON
        // arguments.
        ArrayList<Screenshot> screenshots = Screenshot.fromJsonArray(current(mActivity).getArguments().getString("screenshots"));
        Platform platform = Platform.fromJson(current(mActivity).getArguments().getString("platform"));
        assertEquals(4, screenshots.size());
        assertEquals("1942", text(view, R.id.gameNameView));
        assertEquals(platform.getName(), text(view, R.id.platformView));
        for (int i = 0; i < 4; i++) {
            assertEquals(View.INVISIBLE, view.findViewById(TITLES[i]).getVisibility());
            // Each hidden title already holds the platform name of its screenshot.
            assertEquals(screenshots.get(i).getPlatform().getName(), text(view, TITLES[i]));
        }

        for (int i = 0; i < 4; i++) {
            // Taps every tile whose platform is the one asked for.
            if (screenshots.get(i).getPlatform() == platform) {
                view.findViewById(IMAGES[i]).performClick();
            }
        }
        assertEquals(View.INVISIBLE, view.findViewById(R.id.platformView).getVisibility());
        for (int id : TITLES) {
            assertEquals(View.VISIBLE, view.findViewById(id).getVisibility());
        }
        // A right platform guess is worth 100, here on top of a total of 0.
        assertEquals("+100\n\n= 100", text(mActivity.findViewById(R.id.winView), R.id.subScoreView));

        // After 5 s the game moves on to the name round.
        advance(5000);
        assertTrue(current(mActivity) instanceof NameTheGameFragment);
    }
}
