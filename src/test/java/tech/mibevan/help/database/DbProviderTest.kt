/*
 * Runs DbProvider on a fresh database under Robolectric. The single Login row is inserted, read,
 * updated and cleared together with kept locations. BulkLocation rows stay until deleted. A
 * version 4 file with the older login table opens with its values kept and the new columns at
 * their defaults.
 */
package tech.mibevan.help.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Login

@RunWith(RobolectricTestRunner::class)
class DbProviderTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // The database is a process-wide singleton; each test opens its own.
        AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun loginRowIsStoredUpdatedAndCleared() {
        val db = DbProvider(context)
        // A new database holds no Login, so user is null.
        assertNull(db.user)
        db.insertUser(Login().apply { id = 1; accessToken = "token-1"; mapMode = 2 })
        assertEquals("token-1", db.user!!.accessToken)
        assertEquals(2, db.user!!.mapMode)

        // updateUser writes the changed row back; each later read goes through user again.
        db.updateUser(db.user!!.apply { location = false; first_invite = 7L })
        assertFalse(db.user!!.location)
        assertEquals(7L, db.user!!.first_invite)

        db.insertLocation(BulkLocation().apply { id = 1; lat = 1.0; lng = 2.0 })
        // clearDB empties both the Login row and the kept locations.
        db.clearDB()
        assertNull(db.user)
        assertEquals(0, db.listLocation.size)
    }

    @Test
    fun locationsAreKeptUntilDeleted() {
        val db = DbProvider(context)
        db.insertLocation(BulkLocation().apply { id = 10; lat = 50.1; lng = 14.4; created_at = "2026-12-16T08:00:00.000Z" })
        db.insertLocation(BulkLocation().apply { id = 11; lat = 50.2; lng = 14.5 })
        val stored = db.listLocation
        // Ids are sorted before comparing, so the test does not depend on listLocation's order.
        assertEquals(listOf(10L, 11L), stored.map { it.id }.sorted())
        // created_at comes back as the exact text stored; the second row was given none.
        assertEquals("2026-12-16T08:00:00.000Z", stored.first { it.id == 10L }.created_at)

        // Only the listed rows are removed.
        db.deleteLocations(arrayListOf(stored.first { it.id == 10L }))
        assertEquals(listOf(11L), db.listLocation.map { it.id })
    }

    @Test
    fun version4DatabaseIsMigratedTo6() {
        // The version 4 file is written under the app's database name before any DbProvider opens
        // it.
        val file = context.getDatabasePath("database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // This login table lacks first_location and first_invite, which the assertions below
            // expect at their defaults.
            execSQL("CREATE TABLE login (id INTEGER NOT NULL PRIMARY KEY, accessToken TEXT, location INTEGER NOT NULL, notification INTEGER NOT NULL, battery INTEGER NOT NULL, place_alert INTEGER NOT NULL, invite_alert INTEGER NOT NULL, dialog_location INTEGER NOT NULL, dialog_rate INTEGER NOT NULL, mapMode INTEGER NOT NULL)")
            execSQL("CREATE TABLE location (id INTEGER NOT NULL PRIMARY KEY, lat REAL NOT NULL, lng REAL NOT NULL, created_at TEXT)")
            // Values go in column order, so notification is 0 and mapMode is 1, and both must
            // survive the migration.
            execSQL("INSERT INTO login VALUES (1, 'old-token', 1, 0, 1, 1, 1, 0, 1, 1)")
            // Marks the file as schema 4, so opening it through DbProvider must migrate it.
            version = 4
            close()
        }

        val user = DbProvider(context).user!!
        assertEquals("old-token", user.accessToken)
        assertFalse(user.notification)
        // Columns added by the migration read as false and 0.
        assertFalse(user.first_location)
        assertEquals(0L, user.first_invite)
        assertEquals(1, user.mapMode)
    }
}
