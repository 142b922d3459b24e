// Stand-in for ad SDK library code that can't be had here: declarations only.
package storage;

import android.database.sqlite.SQLiteDatabase;

import common.DatabaseCallback;

public final class DatabaseTask implements Runnable {
    public final SQLiteDatabase database;
    public final DatabaseCallback callback;
    public final String name;

    public DatabaseTask(SQLiteDatabase database, DatabaseCallback callback, String name) {
        this.database = database;
        this.callback = callback;
        this.name = name;
    }

    @Override
    public void run() {
    }
}
