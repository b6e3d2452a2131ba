/*
 * Runs the export activity once before each test and reads the CSV it writes into the app files
 * directory, one row per line. Rows hold a header, a root row, then years, games and screenshots
 * grouped under their parent. The content and description columns carry Base64 of UTF-8 text,
 * decoded here to inspect their JSON and wording.
 */
package fr.arnaudguyon.game80quizz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private ExportToAzureActivity mActivity;
    private List<String[]> mRows = new ArrayList<>();

    @Before
    public void export() throws Exception {
        mActivity = Robolectric.buildActivity(ExportToAzureActivity.class).setup().get();
        File file = new File(mActivity.getFilesDir(), "games_database_export.csv");
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            // A limit of -1 keeps trailing empty fields, so rows with blank last columns still
            // split into all 11 columns.
            mRows.add(line.split(",", -1));
        }
    }

    /**
     * Finds a row by its RowKey column (index 1); a missing key fails the test.
     */
    private String[] row(String key) {
        for (String[] row : mRows) {
            if (row[1].equals(key)) {
                return row;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static String decode(String column) {
        return new String(Base64.getDecoder().decode(column), StandardCharsets.UTF_8);
    }

    private int count(String prefix) {
        int count = 0;
        for (String[] row : mRows) {
            if (row[1].startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void writesHeaderRootYearsGamesAndScreenshotsThenFinishes() throws Exception {
        // The activity is expected to finish itself once the export is written.
        assertTrue(mActivity.isFinishing());
        assertEquals("PartitionKey,RowKey,Timestamp,content,content@type,description,description@type,name,name@type,parent,parent@type",
                String.join(",", mRows.get(0)));
        assertEquals("root", mRows.get(1)[1]);
        // Column 5 is the description; the root's JSON counts its ten year rows as children.
        assertEquals(10, new JSONObject(decode(mRows.get(1)[5])).getInt("children"));
        for (String[] row : mRows) {
            assertEquals(String.join(",", row), 11, row.length);
        }
        assertEquals(10, count("YEAR"));
        assertEquals(70, count("GAME_"));
        assertEquals(573, count("SCR_"));
        // Header and root, then 10 years, 70 games and 573 screenshots: 655 lines in all.
        assertEquals(2 + 10 + 70 + 573, mRows.size());

        String[] pacMan = row("GAME_PacMan");
        assertEquals("Pac-Man", pacMan[7]);
        assertEquals("YEAR1980", pacMan[9]);
        // The timestamp must parse as an ISO-8601 instant within a minute of now, so it is taken
        // at export time.
        assertTrue(pacMan[2], Math.abs(Instant.parse(pacMan[2]).toEpochMilli() - System.currentTimeMillis()) < 60000);
        JSONObject layout = new JSONObject(decode(pacMan[5]));
        // Pac-Man's description counts 14 children, and its content names 14 machines.
        assertEquals(14, layout.getInt("children"));
        assertEquals("game_layout", layout.getString("layout"));
        String content = decode(pacMan[3]);
        assertTrue(content, content.contains("\"14 machines\"") && content.contains("(c)1980 Namco"));
        assertTrue(decode(row("YEAR1980")[3]).contains("\"2 games\""));

        String[] screenshot = row("SCR_PacMan_Arcade");
        assertEquals("GAME_PacMan", screenshot[9]);
        assertEquals("Pac-Man on Arcade", screenshot[7]);
        assertTrue(decode(screenshot[3]).contains("pacman_arcade.png"));
        assertEquals(0, new JSONObject(decode(screenshot[5])).getInt("children"));
    }

    @Test
    public void rowsAreGroupedAndSortedWithCleanKeys() {
        String previousTitle = null;
        String previousPlatform = null;
        String year = null;
        String game = null;
        // Skips the header and root. Each YEAR row resets the title order, each GAME_ row must sit
        // under the last year seen and each SCR_ row under the last game seen.
        for (String[] row : mRows.subList(2, mRows.size())) {
            String key = row[1];
            assertTrue(key, key.matches("(YEAR|GAME_|SCR_)[A-Za-z0-9_]+"));
            if (key.startsWith("YEAR")) {
                year = key;
                previousTitle = null;
            } else if (key.startsWith("GAME_")) {
                assertEquals(year, row[9]);
                // Titles within one year must strictly increase by String.compareTo, so two games
                // with the same title in one year would fail.
                assertTrue(previousTitle == null || previousTitle.compareTo(row[7]) < 0);
                previousTitle = row[7];
                game = key;
                previousPlatform = null;
            } else {
                assertEquals(game, row[9]);
                // For GAME_PacMan the prefix is SCR_PacMan_, leaving the platform part of the key,
                // which is compared in lower case.
                String prefix = "SCR_" + game.substring("GAME_".length()) + "_";
                assertTrue(key, key.startsWith(prefix));
                String platform = key.substring(prefix.length()).toLowerCase();
                // Equal platform parts are allowed, unlike titles.
                assertTrue(key, previousPlatform == null || previousPlatform.compareTo(platform) <= 0);
                previousPlatform = platform;
            }
        }
        assertEquals("YEAR1983", row("GAME_PunchOut")[9]);
        assertEquals("GAME_MGT", row("SCR_MGT_CPC")[9]);
    }
}
