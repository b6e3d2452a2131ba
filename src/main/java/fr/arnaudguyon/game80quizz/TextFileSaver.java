/*
 * Writes UTF-8 text into a private file of the app: open creates the writer, addLine appends one
 * line at a time, and close must be called to finish the file. Every I/O error is logged and
 * swallowed, so a caller learns of a failure only through a null from open.
 */
package fr.arnaudguyon.game80quizz;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes a text file line by line in the app's own files directory.
 */
class TextFileSaver {

    private static final String TAG = "TextFileSaver";

    private Writer mWriter;

    private TextFileSaver(Writer writer) {
        mWriter = writer;
    }

    /**
     * Returns null when the file cannot be opened.
     */
    static TextFileSaver open(Context context, String fileName) {
        try {
            return new TextFileSaver(new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE), "UTF-8"));
        } catch (IOException e) {
            Log.e(TAG, "Cannot open " + fileName, e);
            return null;
        }
    }

    void addLine(String line) {
        try {
            // Each line gets a single \n terminator, whatever the platform's line separator.
            mWriter.write(line + "\n");
        } catch (IOException e) {
            Log.e(TAG, "Cannot write line", e);
        }
    }

    void close() {
        try {
            mWriter.close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot close", e);
        }
    }
}
