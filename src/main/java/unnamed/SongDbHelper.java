/*
 * Opens the songs database; on the first open SQLiteOpenHelper calls onCreate, which builds the
 * single table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the songs database, creating table "songs" with the columns of SongStore.columns, in that
 * order.
 */
public class SongDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "songs.db";
    public static final int DATABASE_VERSION = 1;

    public SongDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps each new id above every id handed out before; every other column,
        // category and favourite included, is TEXT.
        db.execSQL("CREATE TABLE songs ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "category TEXT, "
                + "favourite TEXT, "
                + "showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
