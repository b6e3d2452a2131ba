/*
 * Launches MainActivity with a stored high score of 120. It checks the menu's zero-padded 1UP and
 * high scores, the hidden life bar, and that the start prompt blinks.
 */
package fr.arnaudguyon.game80quizz;

import static fr.arnaudguyon.game80quizz.GameTest.advance;
import static fr.arnaudguyon.game80quizz.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void startShowsMenuWithScoresAndBlinkingPrompt() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("HIGHSCORE", 120).commit();
        MainActivity activity = GameTest.launch();

        // The 1UP score starts at zero with a leading space.
        assertEquals(" 0000", text(activity.findViewById(R.id.wholeScreen), R.id.oneUpScore));
        assertEquals("0120", text(activity.findViewById(R.id.wholeScreen), R.id.highScoreView));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lifebarView).getVisibility());

        View pressStart = activity.findViewById(R.id.pressStartView);
        // After one simulated second the prompt's visibility must have changed, so it toggles on
        // the looper clock.
        int before = pressStart.getVisibility();
        advance(1000);
        assertNotEquals(before, pressStart.getVisibility());
    }
}
