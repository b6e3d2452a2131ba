package fr.arnaudguyon.game80quizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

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

        assertEquals(" 0000", ((TextView) activity.findViewById(R.id.oneUpScore)).getText().toString());
        assertEquals("0120", ((TextView) activity.findViewById(R.id.highScoreView)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lifebarView).getVisibility());

        View pressStart = activity.findViewById(R.id.pressStartView);
        int before = pressStart.getVisibility();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNotEquals(before, pressStart.getVisibility());
    }
}
