/*
 * Exercises RestProvider against the test server, with a Robolectric context supplying the local
 * database. Most tests sign a device in, change something through one call, then read it back
 * through another, so each assertion checks the server's stored state rather than the echo of the
 * write. The tests that build RestProvider directly first clear RestApi.INSTANCE, so the API
 * client is built while no token is stored. The last test also fetches an image over a raw HTTP
 * connection, so it needs a bearer token of its own.
 */
package tech.mibevan.help.rest

import android.location.Location
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Login
import tech.mibevan.help.data.Place
import tech.mibevan.help.database.DbProvider
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RestProviderTest : AppTestBase() {

    @Test
    fun loginThenUserIsReadAndSaved() {
        // Clears the shared API object, so the provider made below builds its client while the
        // database holds no token.
        RestApi.INSTANCE = null
        val anonymous = RestProvider(DbProvider(context))
        // The first login of a device id is expected to report new, and a repeat of the same id is
        // not, so the server must keep devices between calls within one test.
        assertTrue(call { anonymous.login("dev-a", "fcm") }!!.new)
        assertFalse(call { anonymous.login("dev-a", "fcm") }!!.new)
        // Without a token every other call comes back as null.
        assertNull(call { anonymous.getUser() })

        val rest = signIn("dev-a")
        // The returned user is edited locally and sent back whole, so setUser carries every field
        // and not just the name.
        val user = call { rest.getUser() }!!.data!!
        user.name = "Anna"
        assertEquals("Anna", call { rest.setUser(user) }!!.data!!.name)
        // A fresh read after setUser shows that the name was stored on the server, not only
        // returned by the update call.
        assertEquals("Anna", call { rest.getUser() }!!.data!!.name)
    }

    @Test
    fun aStoredTokenGetsItsOwnClientAndNoTokenIsLogged() {
        // Collects the message of every record that OkHttp's java.util.logging logger publishes
        // while the test runs.
        val log = ArrayList<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        // The handler is attached by the logger name OkHttpClient uses and removed in finally, so
        // later tests in the same JVM do not keep feeding this list.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        try {
            RestApi.INSTANCE = null
            // Built before any login, as at a first start: no token.
            val token = call { RestProvider(DbProvider(context)).login("dev-a", "fcm") }!!.accessToken
            // Stores the token as user id 1, the stored user that each new DbProvider reads.
            DbProvider(context).insertUser(Login().apply { id = 1; accessToken = token })
            // This provider is made after the token is stored, so a non-null answer shows it
            // picked the token up; the anonymous provider in the first test got null here.
            assertNotNull(call { RestProvider(DbProvider(context)).getUser() })
            // Some traffic must have been logged, or the next check would pass on an empty list.
            assertTrue(log.isNotEmpty())
            // A substring check, so the token may not appear anywhere in a message, for example
            // inside a header line.
            assertTrue(log.none { token in it })
        } finally {
            Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        }
    }

    @Test
    fun placesAreAddedListedUpdatedAndDeleted() {
        val rest = signIn("dev-a")
        // A place of type "home" is expected to set is_home_added on the user, which the next line
        // reads back from the server.
        val added = call { rest.addPlace(Place().apply { name = "Home"; type = "home"; icon = 1; lat = 50.0; lng = 14.0 }) }!!.data!!
        assertTrue(call { rest.getUser() }!!.data!!.is_home_added)

        added.name = "Cottage"
        call { rest.updatePlace(added) }
        // Exactly one place remains after the update, carrying the new name, so updatePlace
        // changed the place in place rather than adding a second one.
        assertEquals(listOf("Cottage"), call { rest.getPlaces() }!!.data!!.map { it.name })

        assertTrue(call { rest.deletePlace(added.id) }!!.success)
        assertEquals(0, call { rest.getPlaces() }!!.data!!.size)
    }

    @Test
    fun acceptedRequestMakesFriendsAndUnknownCodeIsRefused() {
        val anna = signIn("dev-a", "Anna")
        val code = call { anna.getFriendRequest("Bob", "+15550100") }!!.data!!.code
        // The code is three capital letters, a dash and three more, as in "ABC-DEF".
        assertTrue(code.matches(Regex("[A-Z]{3}-[A-Z]{3}")))
        assertEquals(1, call { anna.getInvites() }!!.data!!.size)

        val bob = signIn("dev-b", "Bob")
        // A made-up code is refused, and the call comes back as null instead of an empty list.
        assertNull(call { bob.acceptFriendRequest("XYZ-XYZ") })
        // Accepting returns Bob's friend list, which already holds the person who sent the invite.
        assertEquals(listOf("Anna"), call { bob.acceptFriendRequest(code) }!!.data!!.map { it.name })
        val friends = call { anna.getFriends() }!!.data!!
        assertEquals(listOf("Bob"), friends.map { it.name })
        // getFriend looks up one friend by the id taken from the list.
        assertEquals("Bob", call { anna.getFriend(friends[0].id) }!!.data!!.name)

        assertTrue(call { anna.deleteFriend(friends[0].id) }!!.success)
        // Anna deletes the friendship, and Bob's list is read: a friendship is removed for both
        // sides.
        assertEquals(0, call { bob.getFriends() }!!.data!!.size)
    }

    @Test
    fun locationsMakeTheDaysTimeline() {
        val rest = signIn("dev-a")
        // The literal 'Z' is only true because the formatter's zone is set to UTC.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
        // All three fixes are placed within the last hour, so their times are in the past.
        val start = System.currentTimeMillis() - 3_600_000
        // Ten minutes standing still, then a walk north at about 1.4 m/s.
        val fixes = arrayListOf(
            BulkLocation().apply { id = 1; lat = 50.0; lng = 14.0; created_at = iso.format(Date(start)) },
            BulkLocation().apply { id = 2; lat = 50.0; lng = 14.0; created_at = iso.format(Date(start + 600_000)) },
            BulkLocation().apply { id = 3; lat = 50.0075; lng = 14.0; created_at = iso.format(Date(start + 1_200_000)) }
        )
        assertTrue(call { rest.postBulkLocations(fixes) }!!.success)
        // A single fix sent by updateLocation is expected to become the user's last_location.
        assertNotNull(call { rest.updateLocation(Location("gps").apply { latitude = 50.0076; longitude = 14.0 }) })
        assertEquals(50.0076, call { rest.getUser() }!!.data!!.last_location!!.lat, 1e-9)

        // The history is asked for today, written as day.month.year.
        val today = SimpleDateFormat("dd.MM.yyyy").format(Date())
        val timeline = call { rest.getLocationHistory("", today, true, 100, 1) }!!.data!!
        // Only the set of segment types is compared, so the number and order of stand and walk
        // segments may vary.
        assertEquals(setOf("stand", "walk"), timeline.map { it.type }.toSet())
    }

    @Test
    fun uploadedPhotoBecomesTheAvatar() {
        val rest = signIn("dev-a")
        // Four arbitrary bytes, not a real PNG: the server is expected to store and return them
        // unchanged.
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(context.cacheDir, "photo.png").apply { writeBytes(bytes) }
        val id = call { rest.saveUserPhoto(file) }!!.data!![0].id
        assertEquals(id, call { rest.getUser() }!!.data!!.avatar_image!!.id)
        // A second login of the same device yields a token for the raw request below, which
        // bypasses RestProvider.
        val token = call { rest.login("dev-a", "fcm") }!!.accessToken
        val image = URL(RestApi.BASE_URL + "/api/users/image/$id").openConnection().apply {
            setRequestProperty("Authorization", "Bearer $token")
        }.getInputStream().readBytes()
        // The bytes served for the avatar id equal the bytes uploaded.
        assertArrayEquals(bytes, image)
    }
}
