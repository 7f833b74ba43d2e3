/*
 * Opens the Room AppDatabase named "_db" and returns it as a DaoProvider, building a new instance
 * per call.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.db.AppDatabase;
import ai.tangerine.jido.datamanager.db.DaoProvider;

import android.arch.persistence.room.Room;
import android.content.Context;

public class DatabaseModule {

    public DaoProvider provideDatabase(Context context){
        // fallbackToDestructiveMigration drops and recreates tables, losing stored rows, when no
        // migration covers a version change.
        AppDatabase build = Room.databaseBuilder(context, AppDatabase.class, "_db")
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .build();
        return build;
    }

}
