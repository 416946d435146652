package tech.mibevan.help

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentBoardVideo

/**
 * Starts the app (README: `mvn -B -ntp test -Dtest=StartApp`): the REST stand-in on a loopback
 * port, MainActivity on a new device until the onboarding screen shows (with -Dknown=true a device
 * with a stored Login, until home shows), then saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        val known = System.getProperty("known") == "true"
        if (known) storeLogin()
        val activity = launch().get()
        waitFor("the first screen") {
            val fm = activity.supportFragmentManager
            if (known) fm.findFragmentById(R.id.main_content) is HomeFragmentMap
            else fm.findFragmentById(R.id.content_board) is FragmentBoardVideo
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
