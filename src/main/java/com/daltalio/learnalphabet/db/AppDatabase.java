/*
 * Keeps one process-wide Room database, built lazily under a class lock, and a LiveData flag that
 * tells observers when the data is ready. getInstance builds the database with whatever callback
 * mRoomDatabaseCallback holds at that moment, so the field must be assigned before the first call.
 * Later assignments have no effect on the built instance. The created flag turns true in one of
 * two ways: right after building, if the file is already on disk, or later, when other code calls
 * setDatabaseCreated. Room implements the abstract DAO accessors.
 */
package com.daltalio.learnalphabet.db;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.daltalio.learnalphabet.AppExecutors;
import com.daltalio.learnalphabet.db.dao.ExtraDataDao;
import com.daltalio.learnalphabet.db.dao.FilterDao;
import com.daltalio.learnalphabet.db.dao.ItemDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataDao;
import com.daltalio.learnalphabet.db.dao.ItemExtraDataJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemJoinedDao;
import com.daltalio.learnalphabet.db.dao.ItemSetDao;
import com.daltalio.learnalphabet.db.entity.ExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

/**
 * The Room database of the app. Room instantiates the checked-in AppDatabase_Impl, found by name.
 */
@Database(entities = {ItemSetEntity.class, FilterEntity.class, ItemEntity.class,
                      ExtraDataEntity.class, ItemExtraDataEntity.class},
          views = {ItemJoinedEntity.class, ItemExtraDataJoinedEntity.class},
          version = 1)
public abstract class AppDatabase extends RoomDatabase {

    // Assigned once, inside the synchronized block of getInstance, and returned on every later
    // call.
    private static AppDatabase sInstance;

    // File name in the app's database directory. updateDatabaseCreated checks for this same name,
    // so both must stay equal.
    private static final String DATABASE_NAME = "alphabet-db";

    /**
     * Set by the application before the database is first built; it seeds a newly created file.
     */
    public static RoomDatabase.Callback mRoomDatabaseCallback;

    public abstract ItemSetDao itemSetDao();

    public abstract FilterDao filterDao();

    public abstract ItemDao itemDao();

    public abstract ExtraDataDao extraDataDao();

    public abstract ItemExtraDataDao itemExtraDataDao();

    public abstract ItemJoinedDao itemJoinedDao();

    public abstract ItemExtraDataJoinedDao itemExtraDataJoinedDao();

    // Has no value at first, so observers see nothing until true is posted. Nothing in this class
    // sets it back to false.
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    // The second null check inside the lock stops two threads that both saw null from building two
    // databases.
    public static AppDatabase getInstance(final Context context, final AppExecutors executors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = buildDatabase(context.getApplicationContext());
                    // Room opens the file lazily on first access, so right after build the file
                    // exists only if an earlier run created it.
                    sInstance.updateDatabaseCreated(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(final Context appContext) {
        // mRoomDatabaseCallback is read here and only here, at build time.
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(mRoomDatabaseCallback)
                .build();
    }

    /**
     * An existing database file was seeded on an earlier run, so it counts as created.
     */
    private void updateDatabaseCreated(final Context context) {
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated();
        }
    }

    public void setDatabaseCreated() {
        // postValue may be called from a background thread such as a seeding one. Observers
        // receive true on the main thread.
        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreated() {
        return mIsDatabaseCreated;
    }
}
