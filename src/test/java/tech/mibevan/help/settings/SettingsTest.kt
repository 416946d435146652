/*
 * Drives the settings screens of MainActivity under Robolectric and checks each change where it
 * lands: the stored user in DbProvider, the test server's copy read over plain HTTP, and the views
 * on screen. The helpers open settings from the home map, wait for the fragment shown in the top
 * sheet (content_behavior) to have its view, and send authenticated GET requests. activity is set
 * by openSettings or by the help test's own launch, and top() reads it, so every test launches
 * before using top(). Server checks go through waitFor because uploads and renames complete
 * asynchronously.
 */
package tech.mibevan.help.settings

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentBoardVideo
import tech.mibevan.help.fragments.home.FragmentPeopleMap
import tech.mibevan.help.fragments.home.FragmentSettings
import tech.mibevan.help.fragments.settings.FragmentDialogMapMode
import tech.mibevan.help.fragments.settings.FragmentDialogSetting
import tech.mibevan.help.fragments.settings.FragmentHelp
import tech.mibevan.help.fragments.settings.FragmentPhotos
import tech.mibevan.help.fragments.settings.FragmentRename

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTestBase() {

    /**
     * Reading this before a launch throws, because it is lateinit.
     */
    private lateinit var activity: MainActivity

    /** A known device opens home; the settings tab is chosen and its user is loaded. */
    private fun openSettings(): FragmentSettings {
        storeLogin()
        activity = launch().get()
        waitFor("home") { activity.supportFragmentManager.findFragmentById(R.id.main_content) is HomeFragmentMap }
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragmentMap
        home.binding.buttonSetting.performClick()
        waitFor("settings") { (home.childFragmentManager.findFragmentById(R.id.contentSetting) as? FragmentSettings)?.view != null }
        // Waits for the loaded user, so the settings bindings hold real data before the test reads
        // them.
        waitFor("the user") { activity.viewModel.user != null }
        return home.childFragmentManager.findFragmentById(R.id.contentSetting) as FragmentSettings
    }

    /** The fragment in the top sheet, once its view is made. */
    private inline fun <reified T : Fragment> top(): T {
        waitFor(T::class.java.simpleName) { (activity.supportFragmentManager.findFragmentById(R.id.content_behavior) as? T)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.content_behavior) as T
    }

    /**
     * Clicks a view found by id inside the fragment's view; requireView throws if the view has
     * already been destroyed.
     */
    private fun tap(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /** A call to the server as this device (or as the holder of [token]). */
    private fun get(path: String = "/api/users/me", token: String = DbProvider(context).user!!.accessToken) =
        (URL(server.url() + path).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Bearer $token") }

    /** What the server holds for this device's user. */
    private fun me(): JsonObject = JsonParser.parseString(String(get().inputStream.readBytes())).asJsonObject["data"].asJsonObject

    @Test
    fun renameSwitchAndMapModeFromSettings() {
        val settings = openSettings()
        // No purchase is recorded, so the account shows as basic and the payment card is visible.
        assertEquals("Basic account", settings.binding.accountType.text.toString())
        assertEquals(View.VISIBLE, settings.binding.cardPay.visibility)

        // The menu opens the settings dialog in the top sheet; its rename button then replaces it
        // with the rename fragment.
        settings.binding.buttonMenu.performClick()
        tap(top<FragmentDialogSetting>(), R.id.buttonRename)
        val rename = top<FragmentRename>()
        rename.binding.editName.setText("Bob")
        rename.binding.buttonSave.performClick()
        // Waits for the server first and then for the name shown, so a failure tells which side
        // lagged.
        waitFor("the name on the server") { me()["name"]?.asString == "Bob" }
        waitFor("the name shown") { settings.binding.userName.text.toString() == "Bob" }

        val notification = DbProvider(context).user!!.notification
        settings.binding.notification.performClick()
        // The toggle is checked without waiting, so the stored flag has to flip during the click
        // itself.
        assertEquals(!notification, DbProvider(context).user!!.notification)

        settings.binding.buttonMapMode.performClick()
        top<FragmentDialogMapMode>().binding.layoutSatelite.performClick()
        // Choosing satellite stores GoogleMap.MAP_TYPE_SATELLITE in the user at once.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, DbProvider(context).user!!.mapMode)
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragmentMap
        val people = home.childFragmentManager.findFragmentById(R.id.contentPeoples) as FragmentPeopleMap
        // mMap is null until the map is ready, hence the safe call inside the wait.
        waitFor("the map type") { people.mMap?.mapType == GoogleMap.MAP_TYPE_SATELLITE }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryPictureIsUploadedAndBecomesTheAvatar() {
        // Storage permissions are granted up front, so the picker can read the media store without
        // a dialog.
        shadowOf(context as android.app.Application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // mkdirs on the parent creates both DCIM and Camera under the cache directory.
        val picture = File(context.cacheDir, "DCIM/Camera/a.png").apply { parentFile!!.mkdirs() }
        picture.writeBytes(redPicture)
        // One row with the file path, the display name, the bucket name "Camera" and the bucket id
        // "1".
        val row = MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID))
        row.addRow(arrayOf(picture.path, "a.png", "Camera", "1"))
        // The media store: its one row is the picture.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = row
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })

        val settings = openSettings()
        settings.binding.buttonMenu.performClick()
        tap(top<FragmentDialogSetting>(), R.id.buttonAddPhoto)
        val grid = top<FragmentPhotos>().binding.recyclerViewPhotos
        sheet(activity, BottomSheetBehavior.STATE_EXPANDED)
        // With one picture the grid reports two items; the test taps position 1 once its holder is
        // bound.
        waitFor("the pictures") { grid.adapter?.itemCount == 2 && grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The user waits as the picker sheet closes and its fragment leaves.
        sheet(activity, BottomSheetBehavior.STATE_COLLAPSED)
        // The upload is awaited only after the picker fragment has left the top sheet.
        waitFor("the picker gone") { activity.supportFragmentManager.findFragmentById(R.id.content_behavior) !is FragmentPhotos }

        waitFor("the avatar on the server") { me()["avatar_image"]?.isJsonObject == true }
        val id = me()["avatar_image"].asJsonObject["id"].asInt
        // The avatar the server serves is byte for byte the picture on disk.
        assertArrayEquals(picture.readBytes(), get("/api/users/image/$id").inputStream.readBytes())
        // The red picture, not the placeholder.
        waitFor("the avatar shown") { (settings.binding.userImage.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.RED }
    }

    @Test
    fun deletedAccountRestartsAtOnboarding() {
        val settings = openSettings()
        // The token is read now, because deleting the account removes the stored user that get()
        // would read it from.
        val token = DbProvider(context).user!!.accessToken
        settings.binding.buttonMenu.performClick()
        val menu = top<FragmentDialogSetting>()
        tap(menu, R.id.buttonDelete)
        // Two taps: the first shows the delete choice and the second confirms it.
        tap(menu, R.id.buttonDeleteAccount)
        waitFor("the restart") { activity.isFinishing }
        assertNull(DbProvider(context).user)
        // The old token is refused with 401, so the account is gone from the server too.
        assertEquals(401, get(token = token).responseCode)

        // The restart intent the activity left behind is used to build a fresh activity, which has
        // no stored user.
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor("onboarding") { again.supportFragmentManager.findFragmentById(R.id.content_board) is FragmentBoardVideo }
    }

    @Test
    fun helpKeepsFivePagesWhenItsViewIsMadeAgain() {
        storeLogin()
        activity = launch().get()
        // This test launches without openSettings and waits for the people fragment's view inside
        // the home fragment.
        waitFor("people") { activity.supportFragmentManager.findFragmentById(R.id.main_content)?.childFragmentManager?.findFragmentById(R.id.contentPeoples)?.view != null }
        tap(activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.findFragmentById(R.id.contentPeoples)!!, R.id.itemHelp)
        val help = top<FragmentHelp>()
        // The same fragment makes its view a second time.
        activity.supportFragmentManager.beginTransaction().detach(help).commitNow()
        // commitNow detaches and reattaches at once, so the same fragment instance destroys its
        // view and makes it again before the assertion.
        activity.supportFragmentManager.beginTransaction().attach(help).commitNow()
        // The rebuilt pager still reports exactly five pages.
        assertEquals(5, help.binding.viewPager.adapter!!.itemCount)
    }
}
