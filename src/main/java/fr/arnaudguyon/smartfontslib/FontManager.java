package fr.arnaudguyon.smartfontslib;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Minimal version of the font library's manager, written from its callers: it loads the font
 * asset whose path a string resource holds, once per path.
 */
public class FontManager {

    private static FontManager sInstance;

    private HashMap<String, Typeface> mTypefaces = new HashMap<>();

    public static FontManager getInstance() {
        if (sInstance == null) {
            sInstance = new FontManager();
        }
        return sInstance;
    }

    public Typeface getTypeface(Context context, int stringResId) {
        String path = context.getString(stringResId);
        Typeface typeface = mTypefaces.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            mTypefaces.put(path, typeface);
        }
        return typeface;
    }
}
