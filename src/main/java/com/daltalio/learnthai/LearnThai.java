/*
 * Sets the app's speech mode and installs a Room callback, then runs the parent's startup. On
 * first creation the callback fills the database with Thai data.
 */
package com.daltalio.learnthai;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.AppDatabase;

public class LearnThai extends LearnAlphabet {
    @Override
    public void onCreate() {
        // Set before super.onCreate(), so the speech mode is in place before anything speaks.
        TTS_FUNCTIONALITY = TTS_ONLY;
        // Assigned before super.onCreate(), so it is already set when the parent's startup runs.
        AppDatabase.mRoomDatabaseCallback = new RoomDatabase.Callback(){
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                super.onCreate(db);
                // Room calls onCreate only when the database file is first made; the insert is
                // sent to the disk executor.
                mAppExecutors.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        AppDatabase database = AppDatabase.getInstance(getApplicationContext(),mAppExecutors);
                        insertData(database);
                        // Marked only after the inserts finish, so the flag never shows a
                        // half-filled database.
                        database.setDatabaseCreated();
                    }
                });
            }
        };
        super.onCreate();
    }

    private void insertData(final AppDatabase database){
        // If generateData throws, the transaction rolls back all of its rows together.
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                DataGeneratorTH.generateData(database);
            }
        });
    }
}
