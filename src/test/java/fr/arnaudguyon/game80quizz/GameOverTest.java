/*
 * Plays games through MainActivity to the game over screen and checks its score, which title shows
 * and in what colour, the return to the menu after five seconds, and the HIGHSCORE preference that
 * carries the best score across launches. Other checks show GameOverFragment and TitleTextView
 * directly; their letter colours change in real time rather than on the looper clock.
 */
package fr.arnaudguyon.game80quizz;

import static fr.arnaudguyon.game80quizz.GameTest.advance;
import static fr.arnaudguyon.game80quizz.GameTest.answer;
import static fr.arnaudguyon.game80quizz.GameTest.current;
import static fr.arnaudguyon.game80quizz.GameTest.launch;
import static fr.arnaudguyon.game80quizz.GameTest.startGame;
import static fr.arnaudguyon.game80quizz.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.arnaudguyon.smartfontslib.FontManager;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    @Test
    public void lostGameEndsOnRedTitleThenMenuKeepsHighScore() {
        MainActivity activity = launch();
        // One right answer scores 10, and three wrong answers use up the three lives.
        scoreTenThenLoseThreeLives(activity);

        View view = current(activity).getView();
        assertTrue(current(activity) instanceof GameOverFragment);
        // Scores are shown with four digits, padded with zeros.
        assertEquals("SCORE 0010", text(view, R.id.scoreView));
        TextView title = (TextView) view.findViewById(R.id.gameOverTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(activity.getResources().getColor(R.color.red), title.getCurrentTextColor());
        assertEquals(View.GONE, view.findViewById(R.id.perfectTitle).getVisibility());

        // Five seconds on the game over screen lead back to the menu, which then holds the new
        // high score.
        advance(5000);
        assertTrue(current(activity) instanceof MenuFragment);
        // The 1UP score keeps a leading space before its four digits.
        assertEquals(" 0010", text(activity.findViewById(R.id.wholeScreen), R.id.oneUpScore));
        assertEquals("0010", text(activity.findViewById(R.id.wholeScreen), R.id.highScoreView));
        assertEquals(10, PreferenceManager.getDefaultSharedPreferences(activity).getInt("HIGHSCORE", 0));

        // A new game starts with three lives: one wrong answer does not end it
        startGame(activity);
        answer(activity, false);
        assertTrue(current(activity) instanceof FindTheGameFragment);

        // A fresh launch reads the high score back from preferences.
        MainActivity restarted = launch();
        assertEquals("0010", text(restarted.findViewById(R.id.wholeScreen), R.id.highScoreView));
    }

    @Test
    public void lowerScoreKeepsHighScore() {
        // Seeds a higher stored score, so the 10 scored here must not replace it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("HIGHSCORE", 500).commit();
        MainActivity activity = launch();
        scoreTenThenLoseThreeLives(activity);
        advance(5000);
        assertEquals(" 0010", text(activity.findViewById(R.id.wholeScreen), R.id.oneUpScore));
        assertEquals("0500", text(activity.findViewById(R.id.wholeScreen), R.id.highScoreView));
        assertEquals(500, PreferenceManager.getDefaultSharedPreferences(activity).getInt("HIGHSCORE", 0));
    }

    @Test
    public void titleIsPerfectWithoutLostLifeAndWhiteWithLivesLeft() throws InterruptedException {
        MainActivity activity = launch();

        // With both flags set, the animated PERFECT title replaces the game over title.
        View view = show(activity, GameOverFragment.createInstance(40, true, true));
        assertEquals("SCORE 0040", text(view, R.id.scoreView));
        assertEquals(View.GONE, view.findViewById(R.id.gameOverTitle).getVisibility());
        View perfect = view.findViewById(R.id.perfectTitle);
        assertTrue(perfect instanceof TitleTextView);
        assertEquals(View.VISIBLE, perfect.getVisibility());
        TitleTextView perfectTitle = (TitleTextView) perfect;
        // TitleTextView holds one child TextView per letter of its text.
        assertEquals("PERFECT".length(), perfectTitle.getChildCount());
        TextView letter = (TextView) perfectTitle.getChildAt(0);
        assertEquals("P", letter.getText().toString());
        // Letters use the typeface FontManager caches for the fontComputer path, which is the same
        // instance each time for the same path.
        assertSame(FontManager.getInstance().getTypeface(activity, R.string.fontComputer), letter.getTypeface());
        int colour = letter.getCurrentTextColor();
        // The colour change runs in real time, so the test sleeps before running what the main
        // looper has queued.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(colour, letter.getCurrentTextColor());

        // Clearing the last flag shows the plain game over title in white instead.
        view = show(activity, GameOverFragment.createInstance(40, true, false));
        TextView title = (TextView) view.findViewById(R.id.gameOverTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(activity.getResources().getColor(R.color.white), title.getCurrentTextColor());
        assertEquals(View.GONE, view.findViewById(R.id.perfectTitle).getVisibility());
    }

    @Test
    public void backwardTitleCyclesColoursOfMoreThanSixLetters() throws InterruptedException {
        // Builds a title from attributes alone: the text GAME OVER, 9 letters counting the space,
        // with direction 1.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titletext_simpletext, "GAME OVER")
                .addAttribute(R.attr.titletext_direction, "1").build();
        MainActivity activity = launch();
        TitleTextView title = new TitleTextView(activity, attrs);
        ViewGroup holder = (ViewGroup) activity.findViewById(R.id.fragmentHolder);
        holder.addView(title);
        // Once the title is attached, one second of real time passes before the queued colour
        // updates run.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        int first = ((TextView) title.getChildAt(0)).getCurrentTextColor();
        // Letter 6 shares letter 0's colour while letter 7 does not.
        assertEquals(first, ((TextView) title.getChildAt(6)).getCurrentTextColor());
        assertNotEquals(first, ((TextView) title.getChildAt(7)).getCurrentTextColor());
        // Detaching the title ends its colour thread
        holder.removeView(title);
    }

    /** Plays a game of one right answer then three wrong ones, to its game over screen. */
    private static void scoreTenThenLoseThreeLives(MainActivity activity) {
        startGame(activity);
        answer(activity, true);
        answer(activity, false);
        answer(activity, false);
        answer(activity, false);
    }

    static View show(MainActivity activity, Fragment fragment) {
        // commitNow replaces the fragment synchronously, so its view exists when it is returned.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, fragment).commitNow();
        return fragment.getView();
    }
}
