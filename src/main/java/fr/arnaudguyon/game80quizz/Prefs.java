/*
 * Stores and reads the high score as an int in the app's default shared preferences, keyed by the
 * name of the enum constant.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

class Prefs {


    enum Setting {
        HIGHSCORE,
    }

    static int getHighScore(Context context) {
        return getInt(context, Setting.HIGHSCORE);
    }

    static void setHighScore(Context context, int score) {
        setInt(context, Setting.HIGHSCORE, score);
    }

    private static int getInt(Context context, Setting setting) {
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(context);
        // A key never written yields 0, so a first run reports a high score of 0.
        return prefs.getInt(setting.name(), 0);
    }

    private static void setInt(Context context, Setting setting, int value) {
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(context);
        // apply() writes to disk in the background without blocking, while the new value is
        // readable at once.
        prefs.edit().putInt(setting.name(), value).apply();
    }

}
