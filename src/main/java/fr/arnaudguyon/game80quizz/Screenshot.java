/*
 * Pairs a platform with an image resource id and converts single instances or lists to and from
 * JSON with Gson. Gson reads and writes the two private fields by reflection, so the JSON keys are
 * the field names.
 */
package fr.arnaudguyon.game80quizz;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Screenshot {

    private Platform mPlatform;
    private int mScreenResId;

    public Screenshot(Platform platform, int screenResId) {
        mPlatform = platform;
        mScreenResId = screenResId;
    }

    public Platform getPlatform() {
        return mPlatform;
    }

    public int getScreenResId() {
        return mScreenResId;
    }

    public static ArrayList<Screenshot> fromJsonArray(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build Screenshot objects instead of generic maps.
        Type typeList = new TypeToken<ArrayList<Screenshot>>() {}.getType();
        ArrayList<Screenshot> list = new Gson().fromJson(json, typeList);
        return list;
    }

    public String toJson() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    public static Screenshot fromJson(String json) {
        Screenshot screenshot = new Gson().fromJson(json, Screenshot.class);
        return screenshot;
    }

    public static String toJson(ArrayList<Screenshot> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

}
