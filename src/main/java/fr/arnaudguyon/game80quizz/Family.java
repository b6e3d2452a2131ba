/*
 * Names a group of games; addGame links both ways, storing the game and stamping the family name
 * on it, and returns this for chaining.
 */
package fr.arnaudguyon.game80quizz;

import java.util.ArrayList;

public class Family {

    private String mName;
    private ArrayList<Game> mGames = new ArrayList<>();

    public Family(String name) {
        mName = name;
    }

    public Family addGame(Game game) {
        mGames.add(game);
        game.addFamilyName(this);
        return this;
    }

    public String getName() { return mName; }

    public int getNbGames() { return mGames.size(); }

}
