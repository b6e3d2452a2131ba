/*
 * Checks the game list built by Database: sorting a shuffled list by shared families, that random
 * orders of games and screenshots keep every item, that screenshots whose resource names end in
 * _atarist carry the AtariST platform, and that games survive a JSON round trip. Each test builds
 * its own Database through the field initialiser.
 */
package fr.arnaudguyon.game80quizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private Database mDatabase = new Database();

    /**
     * Counts how many of game's family names other also has, which is the first sort key the next
     * test checks.
     */
    private static int sharedFamilies(Game game, Game other) {
        int shared = 0;
        for (String family : game.getFamiliesNames()) {
            if (other.hasFamily(family)) {
                shared++;
            }
        }
        return shared;
    }

    @Test
    public void sortByFamilyRemovesGameAndRanksSharedFamiliesBeforeYears() {
        // Sorting starts from a fresh random order for each game, so the result must not depend on
        // the input order.
        for (Game game : mDatabase.getGames()) {
            ArrayList<Game> games = mDatabase.getRandomGames();
            mDatabase.sortByFamily(game, games);
            // The reference game itself is expected to be taken out, leaving one game fewer than
            // the database holds.
            assertEquals(mDatabase.getGames().size() - 1, games.size());
            assertFalse(games.contains(game));
            for (int i = 1; i < games.size(); i++) {
                Game before = games.get(i - 1);
                Game after = games.get(i);
                int sharedBefore = sharedFamilies(game, before);
                int sharedAfter = sharedFamilies(game, after);
                assertTrue(game.getTitle(), sharedBefore >= sharedAfter);
                // Neighbours sharing the same number of families must be ordered by year distance,
                // nearest first; for a 1985 game, a 1986 game comes before a 1982 one.
                if (sharedBefore == sharedAfter) {
                    assertTrue(Math.abs(before.getYear() - game.getYear()) <= Math.abs(after.getYear() - game.getYear()));
                }
            }
        }
    }

    @Test
    public void randomOrdersHoldEveryItemAndCanPutTheFirstAnywhere() {
        ArrayList<Game> all = mDatabase.getGames();
        Game first = all.get(0);
        boolean firstGameMoved = false;
        boolean firstScreenshotMoved = false;
        // Each of the 50 draws must hold the same games in the same count. The flags turn true as
        // soon as one draw ends with something other than the list's first item, so an order that
        // always puts that item last fails.
        for (int i = 0; i < 50; i++) {
            ArrayList<Game> games = mDatabase.getRandomGames();
            assertEquals(new HashSet<>(all), new HashSet<>(games));
            assertEquals(all.size(), games.size());
            firstGameMoved |= !games.get(games.size() - 1).equals(first);

            // An argument of 0 is expected to return every screenshot, while 4 below returns
            // exactly four.
            ArrayList<Screenshot> screenshots = first.getRandomScreenshots(0);
            assertEquals(new HashSet<>(first.getScreenshots()), new HashSet<>(screenshots));
            // Screenshots are compared by identity here, not by equals.
            firstScreenshotMoved |= screenshots.get(screenshots.size() - 1) != first.getScreenshots().get(0);
        }
        assertTrue(firstGameMoved);
        assertTrue(firstScreenshotMoved);
        assertEquals(4, first.getRandomScreenshots(4).size());
    }

    @Test
    public void atariStScreenshotsAreLabelledAtariSt() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Game game : mDatabase.getGames()) {
            for (Screenshot screenshot : game.getScreenshots()) {
                // Resource entry names are file names without folder or extension.
                String name = resources.getResourceEntryName(screenshot.getScreenResId());
                if (name.endsWith("_atarist")) {
                    assertEquals(name, Platform.AtariST, screenshot.getPlatform());
                }
            }
        }
    }

    @Test
    public void gameEqualityAndJsonRoundTrip() {
        Game testDrive = GameTest.find(mDatabase, "Test Drive II: The Duel");
        Game copy = Game.fromJson(testDrive.toJson());
        assertEquals(testDrive, copy);
        assertEquals(testDrive.getTitles(), copy.getTitles());
        assertEquals(testDrive.getFamiliesNames(), copy.getFamiliesNames());
        assertEquals(testDrive.getLogoResId(), copy.getLogoResId());
        assertEquals(testDrive.getDeveloper(), copy.getDeveloper());
        assertEquals(testDrive.getScreenshots().size(), copy.getScreenshots().size());
        // Index 1 needs Test Drive II to have at least two screenshots.
        assertEquals(testDrive.getScreenshots().get(1).getPlatform(), copy.getScreenshots().get(1).getPlatform());
        assertEquals(testDrive.getScreenshots().get(1).getScreenResId(), copy.getScreenshots().get(1).getScreenResId());

        ArrayList<Game> list = new ArrayList<>(mDatabase.getGames().subList(0, 4));
        assertEquals(list, Game.fromJsonArray(Game.toJson(list)));

        // Matching title and year with the developer and zero logo given here must be equal, while
        // changing the year or the title must not, and null never matches.
        assertEquals(new Game("Test Drive II: The Duel", 1989, Developer.Atari, 0), testDrive);
        assertNotEquals(new Game("Test Drive II: The Duel", 1988, Developer.Accolade, R.drawable.testdrive2_logo), testDrive);
        assertNotEquals(new Game("Test Drive 2", 1989, Developer.Accolade, R.drawable.testdrive2_logo), testDrive);
        assertFalse(testDrive.equals(null));
    }
}
