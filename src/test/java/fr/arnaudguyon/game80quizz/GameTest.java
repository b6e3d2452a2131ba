/*
 * Drives MainActivity round by round through Robolectric. The main looper's clock is moved by hand
 * with advance, so delayed screen changes run only when a test asks for them. The static helpers
 * launch the app, start a game and answer the round on screen, right or wrong, and other test
 * classes reuse them. Fragments are read back through their JSON arguments to learn which game is
 * asked and where the right choice sits.
 */
package fr.arnaudguyon.game80quizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the rounds through MainActivity as a user does: taps, typing and the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Both arrays list the four corners in the same order, so one index picks a tile and its
     * title.
     */
    static final int[] IMAGES = { R.id.imageTopLeft, R.id.imageTopRight, R.id.imageBottomLeft, R.id.imageBottomRight };
    static final int[] TITLES = { R.id.titleTopLeft, R.id.titleTopRight, R.id.titleBottomLeft, R.id.titleBottomRight };

    private MainActivity mActivity;

    @Before
    public void setUp() {
        mActivity = launch();
    }

    /** Starts MainActivity as the launcher does and lets its menu show. */
    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // advance(0) runs what is already due, so the menu is on screen when launch returns.
        advance(0);
        return activity;
    }

    static Game find(Database database, String title) {
        for (Game game : database.getGames()) {
            if (game.getTitle().equals(title)) {
                return game;
            }
        }
        throw new AssertionError(title);
    }

    static void advance(long ms) {
        // idleFor moves the paused looper's clock forward by ms and runs every task due by then,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
    }

    static Game game(Fragment fragment) {
        return Game.fromJson(fragment.getArguments().getString("game"));
    }

    /** Index of the game among the four choices of a FindTheName or FindTheGame round. */
    static int rightIndex(Fragment fragment) {
        // The choices come from the games argument. indexOf uses Game.equals, so the decoded game
        // must equal one of the choices; otherwise -1 would make the IMAGES lookup throw.
        ArrayList<Game> games = Game.fromJsonArray(fragment.getArguments().getString("games"));
        assertEquals(4, games.size());
        return games.indexOf(game(fragment));
    }

    static int border(View view) {
        // Returns the drawable resource the background was created from, or 0 when there is none,
        // so tests compare it against R.drawable ids.
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the menu and waits for the first round. */
    static void startGame(MainActivity activity) {
        activity.findViewById(R.id.wholeScreen).performClick();
        // One second covers the delay between the tap and the first round.
        advance(1000);
    }

    /** Answers the round on screen, right or wrong, then waits for the next screen. */
    static void answer(MainActivity activity, boolean right) {
        Fragment fragment = current(activity);
        View view = fragment.getView();
        if (fragment instanceof NameTheGameFragment) {
            EditText editText = (EditText) view.findViewById(R.id.editText);
            // An empty text serves as a wrong answer for the name round.
            editText.setText(right ? game(fragment).getTitle() : "");
            editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
            advance(4000);
        } else {
            int index = rightIndex(fragment);
            // A wrong answer taps the next tile: for index 3 that is (3 + 1) % 4 = 0.
            view.findViewById(IMAGES[right ? index : (index + 1) % 4]).performClick();
            // The find-the-name round moves on after 2 s, the other rounds after 4 s.
            advance(fragment instanceof FindTheNameFragment ? 2000 : 4000);
        }
    }

    @Test
    public void tapOnMenuStartsFirstRound() {
        View pressStart = mActivity.findViewById(R.id.pressStartView);
        // Right after the tap a credit is shown and the prompt is hidden, while the menu stays
        // until the delay ends.
        mActivity.findViewById(R.id.wholeScreen).performClick();
        assertTrue(text(mActivity.findViewById(R.id.wholeScreen), R.id.creditView).startsWith(" CREDIT 3"));
        assertEquals(View.INVISIBLE, pressStart.getVisibility());
        assertTrue(current(mActivity) instanceof MenuFragment);

        advance(1000);
        assertTrue(current(mActivity) instanceof FindTheNameFragment);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.lifebarView).getVisibility());
    }

    @Test
    public void findTheNameRightLogoScoresTenWithBanner() {
        startGame(mActivity);
        Fragment fragment = current(mActivity);
        View view = fragment.getView();
        Game game = game(fragment);
        String copyright = text(view, R.id.copyrightView);
        assertTrue(copyright, copyright.contains("" + game.getYear()) && copyright.contains(game.getDeveloper().getName()));
        View winView = mActivity.findViewById(R.id.winView);
        assertEquals(View.GONE, winView.getVisibility());
        assertEquals(View.INVISIBLE, mActivity.findViewById(R.id.maskView).getVisibility());

        View right = view.findViewById(IMAGES[rightIndex(fragment)]);
        right.performClick();
        assertEquals(R.drawable.background_greenborder, border(right));
        assertEquals(View.VISIBLE, winView.getVisibility());
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.maskView).getVisibility());
        // Banners show the points won, a blank line, then the running total.
        assertEquals("+10\n\n= 10", text(winView, R.id.subScoreView));

        // The round stays for one second after the answer and is replaced by the next one a second
        // later.
        advance(1000);
        assertTrue(current(mActivity) instanceof FindTheNameFragment);
        advance(1000);
        assertTrue(current(mActivity) instanceof FindTheGameFragment);
        advance(2000);
        assertEquals(View.GONE, winView.getVisibility());
    }

    @Test
    public void findTheNameWrongLogoFramesBothAndScoresZero() {
        startGame(mActivity);
        Fragment fragment = current(mActivity);
        // Takes the next tile as the wrong one, as answer() does.
        int index = rightIndex(fragment);
        View right = fragment.getView().findViewById(IMAGES[index]);
        View wrong = fragment.getView().findViewById(IMAGES[(index + 1) % 4]);
        wrong.performClick();
        assertEquals(R.drawable.background_redborder, border(wrong));
        assertEquals(R.drawable.background_greenborder, border(right));
        View loseView = mActivity.findViewById(R.id.loseView);
        assertEquals(View.VISIBLE, loseView.getVisibility());
        assertEquals("+0\n\n= 0", text(loseView, R.id.subScoreView));
        assertEquals(View.GONE, mActivity.findViewById(R.id.winView).getVisibility());
    }

    @Test
    public void findTheGameRevealsTitlesAndFramesScreenshots() {
        startGame(mActivity);
        // A right first round leaves 10 points, which stay as the total when this round is lost.
        answer(mActivity, true);
        Fragment fragment = current(mActivity);
        assertTrue(fragment instanceof FindTheGameFragment);
        View view = fragment.getView();
        Game game = game(fragment);
        assertEquals(game.getTitle(), text(view, R.id.gameNameView));
        assertTrue(text(view, R.id.copyrightView).contains(game.getYear() + " " + game.getDeveloper().getName()));
        for (int id : TITLES) {
            // Titles under the screenshots stay hidden until a choice is made.
            assertEquals(View.INVISIBLE, view.findViewById(id).getVisibility());
        }

        int index = rightIndex(fragment);
        // Two tiles along is another wrong choice; index 1 gives 3.
        View wrong = view.findViewById(IMAGES[(index + 2) % 4]);
        wrong.performClick();
        for (int id : TITLES) {
            assertEquals(View.VISIBLE, view.findViewById(id).getVisibility());
        }
        assertEquals(game.getTitle(), text(view, TITLES[index]));
        assertEquals(R.drawable.background_greenborder, border(view.findViewById(IMAGES[index])));
        assertEquals(R.drawable.background_redborder, border(wrong));
        assertEquals("+0\n\n= 10", text(mActivity.findViewById(R.id.loseView), R.id.subScoreView));

        advance(4000);
        assertTrue(current(mActivity) instanceof NameTheGameFragment);
    }

    @Test
    public void nameTheGameRightTitleScoresThirtyAndShowsResult() {
        startGame(mActivity);
        answer(mActivity, true);
        answer(mActivity, true);
        Fragment fragment = current(mActivity);
        assertTrue(fragment instanceof NameTheGameFragment);
        View view = fragment.getView();
        Game game = game(fragment);
        View resultView = view.findViewById(R.id.resultView);
        assertEquals(View.INVISIBLE, resultView.getVisibility());

        EditText editText = (EditText) view.findViewById(R.id.editText);
        // A leading space, upper case and a trailing '!' must still count as the title.
        editText.setText(" " + game.getTitle().toUpperCase() + "!");
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, resultView.getVisibility());
        assertEquals(game.getTitle(), text(resultView, R.id.gameNameView));
        assertTrue(text(resultView, R.id.copyrightView).contains("" + game.getYear()));
        assertFalse(editText.isEnabled());
        // 10 + 10 from the first two rounds plus 30 here gives 50.
        assertEquals("+30\n\n= 50", text(mActivity.findViewById(R.id.winView), R.id.subScoreView));

        advance(4000);
        assertTrue(current(mActivity) instanceof FindTheNameFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lifebarFillsAndChangesColourUntilLivesAreGone() {
        startGame(mActivity);
        View lifebar = mActivity.findViewById(R.id.lifebarView);
        // The left edge uses the full-lives colour. The unfilled right end has alpha 0x7F, read
        // from the top byte of the ARGB pixel.
        assertEquals(0xFF20E020, barPixel(lifebar, 0));
        assertEquals(0x7F, barPixel(lifebar, lifebar.getWidth() - 1) >>> 24);

        answer(mActivity, false);
        // One lost life changes the bar colour.
        assertEquals(0xFFFF9900, barPixel(lifebar, 0));
        answer(mActivity, true);
        // One step is the bar width divided by the number of games, rounded down. Probing two
        // pixels on each side of 3 steps tolerates that rounding.
        int step = lifebar.getWidth() / (new Database().getGames().size());
        assertEquals(0xFFFF9900, barPixel(lifebar, 3 * step - 2));
        assertEquals(0x7F, barPixel(lifebar, 3 * step + 2) >>> 24);
        answer(mActivity, false);
        assertEquals(0xFFFF2020, barPixel(lifebar, 0));
        assertTrue(current(mActivity) instanceof FindTheNameFragment);

        // The third wrong answer uses the last life and hides the bar.
        answer(mActivity, false);
        assertTrue(current(mActivity) instanceof GameOverFragment);
        assertEquals(View.INVISIBLE, lifebar.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recreatedActivityGoesOnWithGameScoreAndLives() {
        // Keeps the controller so the same activity can be recreated mid-game.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        startGame(controller.get());
        answer(controller.get(), false);
        answer(controller.get(), true);

        // Recreation must restore the round, the lives and the score; advance(0) runs what the new
        // activity posts.
        MainActivity activity = controller.recreate().get();
        advance(0);
        assertTrue(current(activity) instanceof NameTheGameFragment);
        View lifebar = activity.findViewById(R.id.lifebarView);
        assertEquals(View.VISIBLE, lifebar.getVisibility());
        assertEquals(0xFFFF9900, barPixel(lifebar, 0));
        answer(activity, true);
        // 0 + 10 before recreation plus 30 now gives 40.
        assertEquals("+30\n\n= 40", text(activity.findViewById(R.id.winView), R.id.subScoreView));
        assertTrue(current(activity) instanceof FindTheNameFragment);
    }

    private static int barPixel(View lifebar, int x) {
        // Draws the view into its own bitmap and reads the top row, since the bar colour can only
        // be checked once drawn.
        Bitmap bitmap = Bitmap.createBitmap(lifebar.getWidth(), lifebar.getHeight(), Bitmap.Config.ARGB_8888);
        lifebar.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, 0);
    }
}
