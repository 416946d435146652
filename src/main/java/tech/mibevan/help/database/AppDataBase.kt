/*
 * Builds and hands out one shared Room database holding the login and bulk location tables at
 * schema version 6. getDatabase checks a volatile field, then locks and checks again, so threads
 * racing on the first call still create a single instance. The two migrations each add one integer
 * column to login, so a version 4 file upgrades through 5 to 6 and keeps its rows.
 */
package tech.mibevan.help.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Login

/**
 * Raising version needs a matching Migration added to the builder, or Room fails to open an older
 * file on the device.
 */
@Database(entities = [Login::class, BulkLocation::class], version = 6, exportSchema = true)
abstract class AppDataBase : RoomDatabase() {
    abstract val userDao: ProfileDao

    companion object {
        @Volatile
        private var INSTANCE: AppDataBase? = null

        fun getDatabase(context: Context): AppDataBase {

            // Copying the volatile field to a local reads it once on the fast path that takes no
            // lock.
            val tempInstance = INSTANCE
            if (tempInstance != null)
                return tempInstance

            synchronized(this) {
                // Another thread may have built it while this one waited.
                INSTANCE?.let { return it }

                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    "database"
                )
                    .addMigrations(MIGRATION_4_5, MIGRATION_5_6)
                    .allowMainThreadQueries()
                    .build()
                // Assigned inside the lock, so a later caller sees it on the unlocked path.
                INSTANCE = instance
                return instance
            }

        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 0 is needed with NOT NULL, because rows already in login must get a
                // value for the new column.
                database.execSQL("ALTER TABLE login ADD COLUMN first_location INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE login ADD COLUMN first_invite INTEGER DEFAULT 0 NOT NULL")
            }
        }

    }
}
