/*
 * Abstracts access to SQLite database handles, with separate handles for reading and writing.
 */
package sydetix;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
