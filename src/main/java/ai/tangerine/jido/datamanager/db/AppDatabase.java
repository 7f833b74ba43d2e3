/*
 * Room database base type that also offers the two DAO getters declared by DaoProvider.
 */
package ai.tangerine.jido.datamanager.db;

public abstract class AppDatabase extends android.arch.persistence.room.RoomDatabase implements DaoProvider {
}
