/*
 * Reads and writes the songs table through database handles opened by dbHelper. Both load methods
 * run the same query for rows whose category equals the given filter, turning each row into either
 * a two-level SongNode pair or its showName string; insertSong adds one row and
 * addDefaultRingtones calls it 50 times. Each method that touches the database opens its own
 * handle and closes it before returning normally, so callers need no setup beyond the constructor.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class SongStore {

    public SongDbHelper dbHelper;
    /**
     * This order fixes the cursor indexes read below, 0 id, 1 name, 2 category, 3 favourite, 4
     * showName, so moving or inserting a column shifts getString(1) and getString(4) onto other
     * data.
     */
    public String[] columns = {
            "id",
            "name",
            "category",
            "favourite",
            "showName"
    };

    public SongStore(Context context) {
        dbHelper = new SongDbHelper(context);
    }

    /**
     * Expects a cursor already positioned on a row of a query that used columns, since index 4 is
     * showName only under that projection.
     */
    public String readShowName(Cursor cursor) {
        return cursor.getString(4);
    }

    /**
     * Returns an empty list, never null, when no row matches; otherwise one parent node per row in
     * cursor order, each with a single child carrying the same name and file.
     */
    public ArrayList<SongNode> loadSongs(String categoryFilter) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The filter value is bound to the placeholder rather than spliced into the SQL text, so
        // quotes or other characters in it are matched literally as part of the category.
        String selection = "category= ?";
        String[] selectionArgs = {categoryFilter};

        Cursor cursor = db.query(
                "songs",                    // tabelle,
                columns,                    // spalten,
                selection,                  // where,
                selectionArgs,              // wherewerte,
                null,           // group by,
                null,            // having,
                null);                 // order by

        ArrayList<SongNode> songs = new ArrayList<>();
        // moveToFirst returns false on an empty result, routing to the else branch; the do-while
        // form is used because the first row is already current when the loop starts.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String tempname = cursor.getString(4);
                // The file is the name column plus ".mp3", so a name value of ring_3 gives
                // ring_3.mp3, while the second SongNode argument takes showName from index 4.
                String tempfile = cursor.getString(1) + ".mp3";
                // The parent gets 0 as its first argument and its only child 1, so the list holds
                // one parent per matching row and twice that many nodes in all.
                SongNode song = new SongNode(0, tempname, tempfile);
                song.children = new ArrayList<>();
                song.children.add(new SongNode(1, tempname, tempfile));
                songs.add(song);
            } while (cursor.moveToNext());
            // Closing the cursor first releases its rows before the database handle it reads from
            // is closed; the empty branch does the same but checks the cursor for null first.
            cursor.close();
            db.close();
            return songs;
        } else {
            // Wenn KEIN Lied existiert
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return songs;
        }
    }

    /**
     * Same query and empty-list rule as loadSongs, but each row adds only its showName, so
     * repeated show names come back as repeated entries.
     */
    public ArrayList<String> loadShowNames(String categoryFilter) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = "category= ?";
        String[] selectionArgs = {categoryFilter};

        Cursor cursor = db.query(
                "songs",                    // tabelle,
                columns,                    // spalten,
                selection,                  // where,
                selectionArgs,              // wherewerte,
                null,           // group by,
                null,            // having,
                null);                 // order by

        ArrayList<String> showNames = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                showNames.add(readShowName(cursor));
            } while (cursor.moveToNext());
            cursor.close();
            db.close();
            return showNames;
        } else {
            // Wenn KEIN Lied existiert
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            return showNames;
        }
    }

    /**
     * The id column is not put, so its value is left to the table definition; the four other
     * fields go in exactly as the record returns them.
     */
    public long insertSong(SongRecord song) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", song.getName());
        values.put("category", song.getCategory());
        values.put("favourite",song.getFavourite());
        values.put("showName",song.getShowName());

        // db.insert returns the new row ID, or -1 if the insert fails, and that value is handed
        // straight back to the caller.
        long newRowId = db.insert("songs", null, values);
        db.close();
        return newRowId;
    }

    /**
     * Nothing here checks for rows already present, so each call issues 50 more inserts, each
     * opening and closing the database once through insertSong.
     */
    public void addDefaultRingtones() {
        insertSong(new SongRecord("ring_1", "1", "0", "Ringtone 1"));
        insertSong(new SongRecord("ring_2", "1", "0", "Ringtone 2"));
        insertSong(new SongRecord("ring_3", "1", "0", "Ringtone 3"));
        insertSong(new SongRecord("ring_4", "1", "0", "Ringtone 4"));
        insertSong(new SongRecord("ring_5", "1", "0", "Ringtone 5"));
        insertSong(new SongRecord("ring_6", "1", "0", "Ringtone 6"));
        insertSong(new SongRecord("ring_7", "1", "0", "Ringtone 7"));
        insertSong(new SongRecord("ring_8", "1", "0", "Ringtone 8"));
        insertSong(new SongRecord("ring_9", "1", "0", "Ringtone 9"));
        insertSong(new SongRecord("ring_10", "1", "0", "Ringtone 10"));
        insertSong(new SongRecord("ring_11", "1", "0", "Ringtone 11"));
        insertSong(new SongRecord("ring_12", "1", "0", "Ringtone 12"));
        insertSong(new SongRecord("ring_13", "1", "0", "Ringtone 13"));
        insertSong(new SongRecord("ring_14", "1", "0", "Ringtone 14"));
        insertSong(new SongRecord("ring_15", "1", "0", "Ringtone 15"));
        insertSong(new SongRecord("ring_16", "1", "0", "Ringtone 16"));
        insertSong(new SongRecord("ring_17", "1", "0", "Ringtone 17"));
        insertSong(new SongRecord("ring_18", "1", "0", "Ringtone 18"));
        insertSong(new SongRecord("ring_19", "1", "0", "Ringtone 19"));
        insertSong(new SongRecord("ring_20", "1", "0", "Ringtone 20"));
        insertSong(new SongRecord("ring_21", "1", "0", "Ringtone 21"));
        insertSong(new SongRecord("ring_22", "1", "0", "Ringtone 22"));
        insertSong(new SongRecord("ring_23", "1", "0", "Ringtone 23"));
        insertSong(new SongRecord("ring_24", "1", "0", "Ringtone 24"));
        insertSong(new SongRecord("ring_25", "1", "0", "Ringtone 25"));
        insertSong(new SongRecord("ring_26", "1", "0", "Ringtone 26"));
        insertSong(new SongRecord("ring_27", "1", "0", "Ringtone 27"));
        insertSong(new SongRecord("ring_28", "1", "0", "Ringtone 28"));
        insertSong(new SongRecord("ring_29", "1", "0", "Ringtone 29"));
        insertSong(new SongRecord("ring_30", "1", "0", "Ringtone 30"));
        insertSong(new SongRecord("ring_31", "1", "0", "Ringtone 31"));
        insertSong(new SongRecord("ring_32", "1", "0", "Ringtone 32"));
        insertSong(new SongRecord("ring_33", "1", "0", "Ringtone 33"));
        insertSong(new SongRecord("ring_34", "1", "0", "Ringtone 34"));
        insertSong(new SongRecord("ring_35", "1", "0", "Ringtone 35"));
        insertSong(new SongRecord("ring_36", "1", "0", "Ringtone 36"));
        insertSong(new SongRecord("ring_37", "1", "0", "Ringtone 37"));
        insertSong(new SongRecord("ring_38", "1", "0", "Ringtone 38"));
        insertSong(new SongRecord("ring_39", "1", "0", "Ringtone 39"));
        insertSong(new SongRecord("ring_40", "1", "0", "Ringtone 40"));
        insertSong(new SongRecord("ring_41", "1", "0", "Ringtone 41"));
        insertSong(new SongRecord("ring_42", "1", "0", "Ringtone 42"));
        insertSong(new SongRecord("ring_43", "1", "0", "Ringtone 43"));
        insertSong(new SongRecord("ring_44", "1", "0", "Ringtone 44"));
        insertSong(new SongRecord("ring_45", "1", "0", "Ringtone 45"));
        insertSong(new SongRecord("ring_46", "1", "0", "Ringtone 46"));
        insertSong(new SongRecord("ring_47", "1", "0", "Ringtone 47"));
        insertSong(new SongRecord("ring_48", "1", "0", "Ringtone 48"));
        insertSong(new SongRecord("ring_49", "1", "0", "Ringtone 49"));
        insertSong(new SongRecord("ring_50", "1", "0", "Ringtone 50"));
    }
}
