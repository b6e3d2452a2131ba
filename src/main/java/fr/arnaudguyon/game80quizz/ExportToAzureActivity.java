/*
 * Writes every game of the database into a CSV file of linked rows, then closes the activity
 * without showing anything. onCreate groups games by year, then walks 1980 to 1989. For each year
 * it writes a year row, then that year's games sorted by title, each followed by its screenshots
 * sorted by platform. Rows form a tree through the parent column: root, YEARyyyy, GAME_title,
 * SCR_title_platform. Each add method builds two JSON values, Base64-encodes them and appends one
 * line whose columns follow the header written first.
 */
package fr.arnaudguyon.game80quizz;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExportToAzureActivity extends AppCompatActivity {

    /**
     * Every row carries this same PartitionKey, so only the RowKey built by the getRawKeyFor
     * methods tells rows apart.
     */
    private final static String PARTITIONKEY = "PKGame8Quizz";
    private final static String TAG = "ExportToAzureActivity";

    /**
     * The type tag passed to addItem; mTypeName is the exact string placed in each item's "type"
     * key.
     */
    private enum ItemType {
        TEXT("text"),
        PICTURE("picture");

        private String mTypeName;
        ItemType(String name) {
            mTypeName = name;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Database db = new Database();

        int nbGames = 0;
        int nbYears = 0;
        int nbScreenshots = 0;

        // Keyed by year, each entry holding that year's games in database order until sortGames
        // runs.
        SparseArray<ArrayList<Game>> games = new SparseArray<>();

        // Create games per years
        for(Game game : db.getGames()) {
            int year = game.getYear();
            ArrayList<Game> gamesPerYear = games.get(year);
            if (gamesPerYear == null) {
                gamesPerYear = new ArrayList<>();
                games.put(year, gamesPerYear);
            }
            gamesPerYear.add(game);
        }

        // open may give null, in which case no row is written, but the summary is still logged and
        // the activity still finishes.
        TextFileSaver fileSaver = TextFileSaver.open(this, "games_database_export.csv");
        if (fileSaver != null) {

            // Header of eleven columns; every row below must write exactly eleven comma-separated
            // fields in this order.
            fileSaver.addLine("PartitionKey,RowKey,Timestamp,content,content@type,description,description@type,name,name@type,parent,parent@type");

            // Root
            addRoot(fileSaver);

            // Only these ten years are written; games from any other year are grouped above but
            // never exported, and a year with no games gets no row.
            for(int year=1980 ; year<1990 ; year++ ) {
                Log.i(TAG, "YEAR " + year);
                ArrayList<Game> gamesPerYear = games.get(year);
                if (gamesPerYear != null) {
                    nbYears++;
                    int nbInYear = gamesPerYear.size();
                    nbGames += nbInYear;
                    addYear(fileSaver, year, nbInYear);
                    sortGames(gamesPerYear);

                    {
                        for(Game game : gamesPerYear) {
                            Log.i(TAG, "    " + game.getTitle());
                            ArrayList<Screenshot> screenshots = game.getScreenshots();
                            if (screenshots != null) {
                                // The game row goes first, carrying its screenshot count, then one
                                // row per screenshot naming it as parent.
                                addGame(fileSaver, game, year, screenshots.size());
                                nbScreenshots += screenshots.size();
                                sortScreenshots(screenshots);
                                for (Screenshot screenshot : screenshots) {
                                    addScreenshot(fileSaver, game, screenshot, 0);
                                    Log.i(TAG, "        " + screenshot.getPlatform().name());
                                }
                            }
                        }
                    }
                }
            }
            fileSaver.close();
        }
        Log.i(TAG, nbYears + " years, " + nbGames + " games, " + nbScreenshots + " screenshots");

        // The activity has no view; it exists only to run this export and closes as soon as the
        // file is done.
        finish();
    }

    private void sortGames(ArrayList<Game> games) {
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts
        // before "alpha".
        Collections.sort(games, new Comparator<Game>() {
            @Override
            public int compare(Game lhs, Game rhs) {
                return lhs.getTitle().compareTo(rhs.getTitle());
            }
        });
    }

    private void sortScreenshots(ArrayList<Screenshot> screenshots) {
        // Platform constant names are lower-cased first, so the order ignores case; equal names
        // keep their order since Collections.sort is stable.
        Collections.sort(screenshots, new Comparator<Screenshot>() {

            @Override
            public int compare(Screenshot lhs, Screenshot rhs) {
                String lhsName = lhs.getPlatform().name().toLowerCase();
                String rhsName = rhs.getPlatform().name().toLowerCase();
                int res = lhsName.compareTo(rhsName);
                return res;
            }
        });
    }

    private void addRoot(TextFileSaver fileSaver) {

        // Fixed at ten, not taken from the number of year rows onCreate writes.
        int nbItems = 10;

        String content = "";
        // If the JSON cannot be built, content stays empty and the row is still written with an
        // empty field.
        try {
            JSONObject json = new JSONObject();
            json.put("children", nbItems);
            content = encode(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String timeStamp = getTimeStamp();
        String name = "root";
        // The ",,," leaves content and content@type empty, so the encoded {"children":10} lands in
        // the description column, as the children JSON does for every other row; parent and its
        // type stay empty, marking the top of the tree.
        String line = PARTITIONKEY + "," + name + "," + timeStamp + ",,,"
                + content + "," + "Edm.String" + "," + name + "," + "Edm.String" + "," + "," + "";
        fileSaver.addLine(line);
    }


    /**
     * Writes one leaf row for a screenshot of game. The children/layout JSON goes to description.
     * A two-item array goes to content: a title such as "<title> on <PLATFORM>", then the picture
     * URL built from the drawable's entry name.
     */
    private void addScreenshot(TextFileSaver fileSaver, Game game, Screenshot screenshot, int nbSubItems) {

        String childItemName = getRawKeyForScreenshot(game, screenshot);
        String parentName = getRawKeyForGame(game);

        // getResourceEntryName gives the resource name without package or type, so a drawable
        // R.drawable.x yields "x" and the URL ends in "x.png".
        String resourceName = getResources().getResourceEntryName(screenshot.getScreenResId());
        String title = game.getTitle() + " on " + screenshot.getPlatform().name();

        String imageUrl = "https://storage.example/images/" + resourceName + ".png";
        String layout = "";
        String description = "";
        {
            try {
                JSONObject json = new JSONObject();
                json.put("children", nbSubItems);
                json.put("layout", "screenshot_layout");
                layout = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        {
            try {
                JSONObject json = new JSONObject();
                JSONArray layoutArray = new JSONArray();
                addItem(layoutArray, ItemType.TEXT, "screenshot_title", title);
                addItem(layoutArray, ItemType.PICTURE, "screenshot_picture", imageUrl);
                json.put("layout", layoutArray);
                description = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String time = getTimeStamp();
        // Only the title goes through csvField because it is the one raw text column; the two JSON
        // values are Base64 and so contain no comma or quote.
        String line = PARTITIONKEY + "," + childItemName + "," + time + "," + description + "," + "Edm.String" + ","
                + layout + "," + "Edm.String" + "," + csvField(title) + "," + "Edm.String" + "," + parentName + "," + "Edm.String";
        fileSaver.addLine(line);
    }

    private void addGame(TextFileSaver fileSaver, Game game, int year, int nbScreenshots) {

        String childItemName = getRawKeyForGame(game);
        String title = game.getTitle();
        String parentName = getRawKeyForYear(year);
        String resourceName = getResources().getResourceEntryName(game.getLogoResId());
        String imageUrl = "https://storage.example/images/" + resourceName + ".png";
        String layout = "";
        String description = "";
        {
            try {
                JSONObject json = new JSONObject();
                json.put("children", nbScreenshots);
                json.put("layout", "game_layout");
                layout = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        {
            try {
                JSONObject json = new JSONObject();
                JSONArray layoutArray = new JSONArray();
                addItem(layoutArray, ItemType.TEXT, "game_title", title);
                // Uses the Developer constant name(), not getName(), so the text reads like
                // "(c)1984 Broderbund" rather than using the display name.
                String copyright = "(c)" + game.getYear() + " " + game.getDeveloper().name();
                addItem(layoutArray, ItemType.TEXT, "editor_title", copyright);
                addItem(layoutArray, ItemType.PICTURE, "game_logo", imageUrl);
                // Picks singular or plural: 1 gives "1 machine", while 0 or 3 give "0 machines"
                // and "3 machines".
                if (nbScreenshots == 1)
                    addItem(layoutArray, ItemType.TEXT, "screenshots_number", nbScreenshots + " machine");
                else
                    addItem(layoutArray, ItemType.TEXT, "screenshots_number", nbScreenshots + " machines");
                json.put("layout", layoutArray);
                description = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String time = getTimeStamp();
        String line = PARTITIONKEY + "," + childItemName + "," + time + "," + description + "," + "Edm.String" + ","
                + layout + "," + "Edm.String" + "," + csvField(title) + "," + "Edm.String" + "," + parentName + "," + "Edm.String";
        fileSaver.addLine(line);
    }

    /**
     * Writes a year row whose parent is root; children and the "games_number" text both come from
     * nbGames.
     */
    private void addYear(TextFileSaver fileSaver, int year, int nbGames) {

        String childItemName = getRawKeyForYear(year);
        String title = "Year " + year;
        String parentItemName = "root";
        String layout = "";
        String description = "";
        {
            try {
                JSONObject json = new JSONObject();
                json.put("children", nbGames);
                json.put("layout", "year_layout");
                layout = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        {
            try {
                JSONObject json = new JSONObject();
                JSONArray layoutArray = new JSONArray();
                addItem(layoutArray, ItemType.TEXT, "year_title", "" + year);
                if (nbGames == 1)
                    addItem(layoutArray, ItemType.TEXT, "games_number", nbGames + " game");
                else
                    addItem(layoutArray, ItemType.TEXT, "games_number", nbGames + " games");
                json.put("layout", layoutArray);
                description = encode(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String time = getTimeStamp();
        // title is "Year " plus digits, so unlike game titles it needs no csvField quoting.
        String line = PARTITIONKEY + "," + childItemName + "," + time + "," + description + "," + "Edm.String" + ","
                + layout + "," + "Edm.String" + "," + title + "," + "Edm.String" + "," + parentItemName + "," + "Edm.String";
        fileSaver.addLine(line);
    }

    private String getRawKeyForYear(int year) {
        return "YEAR" + year;
    }
    private String getRawKeyForGame(Game game) {
        return "GAME_" + createValidName(game.getTitle());
    }
    /**
     * Keeps only ASCII letters and digits, so "A-B 2" becomes "AB2". Titles that differ only in
     * dropped characters give the same key, and a title with none of them leaves just the prefix.
     */
    private String createValidName(String title) {
        StringBuilder builder = new StringBuilder();
        for(char c : title.toCharArray()) {
            if (isValidCharacter(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
    private boolean isValidCharacter(char c) {
        if ((c >= 'A') && (c <= 'Z'))
            return true;
        if ((c >= 'a') && (c <= 'z'))
            return true;
        if ((c >= '0') && (c <= '9'))
            return true;
        return false;
    }
    private String getRawKeyForScreenshot(Game game, Screenshot screenshot) {
        // Combines the cleaned title with the platform constant name, so a game "A-B 2" gives
        // "SCR_AB2_" followed by the platform's name().
        return "SCR_" + createValidName(game.getTitle()) + "_" + screenshot.getPlatform().name();
    }

    /**
     * ISO 8601 instant in UTC, e.g. 2026-12-17T09:05:03.042Z.
     */
    private String getTimeStamp() {
        // One Date feeds both formatters, so the date and time halves describe the same instant;
        // both are set to UTC so the trailing Z is correct.
        Date date = new Date();
        SimpleDateFormat dateDF = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat hourDF = new SimpleDateFormat("HH:mm:ss.SSS");
        dateDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        hourDF.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateStr = dateDF.format(date);
        String hourStr = hourDF.format(date);
        String full = dateStr + "T" + hourStr + "Z";
        return full;
    }
    /**
     * A value holding a comma or a quote is quoted, with its quotes doubled, so it stays one column.
     */
    private String csvField(String value) {
        // The value a"b becomes "a""b" and x,y becomes "x,y" with its quotes, while text with
        // neither character is returned as is.
        if ((value.indexOf(',') < 0) && (value.indexOf('"') < 0)) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }
    private String encode(String source) {
        // NO_WRAP keeps the Base64 output on one line, which a CSV row needs; its alphabet has no
        // commas or quotes, so the result never splits a column.
        byte[] encoded = Base64.encode(source.getBytes(), Base64.NO_WRAP);
        String encodedString = new String (encoded);
        return encodedString;
    }
    /**
     * Appends one object with type, name and content keys; if JSON fails, that item is left out
     * and the array keeps the others.
     */
    private void addItem(JSONArray array, ItemType type, String name, String content) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", type.mTypeName);
            obj.put("name", name);
            obj.put("content", content);
            array.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
