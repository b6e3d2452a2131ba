/*
 * Holds one game's titles, year, developer, logo and screenshots, plus the names of the families
 * it was added to. It converts games to and from Gson JSON for fragment arguments. Two games count
 * as equal when their primary title and year match.
 */
package fr.arnaudguyon.game80quizz;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

public class Game {

    /**
     * Index 0 is the primary title used by getTitle and equals; alternativeNames appends after it.
     */
    private ArrayList<String> mTitles;
    private int mYear;
    private Developer mDeveloper;
    private int mLogoResId;
    private ArrayList<Screenshot> mScreenshots;
    /**
     * Filled by Family.addGame through addFamilyName; it is a set, so adding the same family twice
     * keeps one entry.
     */
    private HashSet<String> mFamilyNames;

    public Game(String title, int year, Developer developer, int logoResId) {
        mTitles = new ArrayList<>();
        mScreenshots = new ArrayList<>();
        mFamilyNames = new HashSet<>();
        mTitles.add(title);
        mYear = year;
        mDeveloper = developer;
        mLogoResId = logoResId;
    }

    public void add(Screenshot screenshot) {
        mScreenshots.add(screenshot);
    }
    public void alternativeNames(String... titles) {
        for (String title : titles) {
            mTitles.add(title);
        }
    }

    public String getTitle() { return mTitles.get(0); }
    public ArrayList<String> getTitles() { return mTitles; }
    public int getYear() { return mYear; }
    public Developer getDeveloper() { return mDeveloper; }
    public int getLogoResId() { return mLogoResId; }

    public static Game fromJson(String gameStr) {
        Game game = new Gson().fromJson(gameStr, Game.class);
        return game;
    }
    public String toJson() {
        return new Gson().toJson(this);
    }

    public static String toJson(ArrayList<Game> games) {
        return new Gson().toJson(games);
    }
    public static ArrayList<Game> fromJsonArray(String gamesStr) {
        // The TypeToken carries the generic element type, so Gson builds Game objects rather than
        // untyped maps.
        Type type = new TypeToken< ArrayList<Game> >(){}.getType();
        ArrayList<Game> games = new Gson().fromJson(gamesStr, type);
        return games;
    }

    public ArrayList<Screenshot> getScreenshots() { return mScreenshots; }
    /**
     * A count of zero or less returns every screenshot; otherwise count of them drawn at random
     * among all of mScreenshots.
     */
    public ArrayList<Screenshot> getRandomScreenshots(int count) {
        ArrayList<Screenshot> screenshots = new ArrayList<>();
        for (Screenshot screenshot : mScreenshots) {
            // Shuffle: the index runs from 0 to the current size inclusive
            screenshots.add((int) (Math.random() * (screenshots.size() + 1)), screenshot);
            // Dropping the one past count keeps the first count of a full shuffle
            if ((count > 0) && (screenshots.size() > count)) {
                // The size is then count + 1, so index count is the last entry.
                screenshots.remove(count);
            }
        }
        return screenshots;
    }

    public void addFamilyName(Family family) { mFamilyNames.add(family.getName()); }
    public HashSet<String> getFamiliesNames() { return mFamilyNames; }
    public boolean hasFamily(String familyName) {
        return mFamilyNames.contains(familyName);
    }

    @Override
    public boolean equals(Object aObj) {
        if(aObj == null || !(aObj instanceof Game)) {
            return false;
        }
        if(aObj == this) {
            return true;
        }
        final Game otherGame = (Game) aObj;
        // Compares only primary title and year; alternative names, developer and screenshots play
        // no part.
        return otherGame.getTitle().equals( mTitles.get(0) ) && otherGame.mYear == mYear;
    }

}
