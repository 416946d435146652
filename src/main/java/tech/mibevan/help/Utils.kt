package tech.mibevan.help

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.data.Login
import tech.mibevan.help.data.People
import tech.mibevan.help.databinding.MarkerPeopleBinding
import tech.mibevan.help.rest.RestApi

class Utils {
    companion object {
        const val ACTION_BACK = 0
        const val ACTION_INVITE_FRIEND = 1

        // Friends' marker colours, repeated when there are more friends than colours.
        private val PEOPLE_COLORS = arrayOf("#FF6B6B", "#34C759", "#FF9500", "#AF52DE", "#FFCC00", "#00C7BE")

        // Peek height of the bottom-sheet lists.
        val PIC_HEIGHT_NORMAL: Int
            get() = getPx(160)

        fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

        // The getter is renamed: its JVM name would clash with getPx(Int).
        val Int.px: Int
            @JvmName("intPx") get() = getPx(this)

        /**
         * ISO country of the SIM, else of the network, else of the locale, else the default.
         */
        fun getDetectedCountry(context: Context, default: String): String {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
                .firstOrNull { !it.isNullOrEmpty() } ?: default
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showSoftInput(view: View) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        // Visible at once, then fades in.
        fun showView(view: View) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200)
        }

        // Fades out, then the view is gone and onHidden runs.
        fun hideView(view: View, onHidden: () -> Unit) {
            view.animate().alpha(0f).setDuration(200).withEndAction {
                view.visibility = View.GONE
                onHidden()
            }
        }

        fun open(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // The store app when there is one, else the store's web page.
        fun openMarketPage(context: Context) {
            try {
                open(context, "market://details?id=" + context.packageName)
            } catch (e: ActivityNotFoundException) {
                open(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
            }
        }

        fun format(value: Double, digits: Int): String = String.format(Locale.US, "%.${digits}f", value)

        fun getPeopleColor(index: Int): String = PEOPLE_COLORS[index % PEOPLE_COLORS.size]

        /**
         * Draws a person's map marker: the avatar, or without one (or when it fails to load) the
         * first letter, or "Me", on the person's colour. cb gets the icon on the main thread.
         */
        fun generatePeopleMarkerIcon(context: Context, login: Login, people: People, cb: (BitmapDescriptor) -> Unit) {
            val binding = MarkerPeopleBinding.inflate(LayoutInflater.from(context))
            val avatar = people.avatar_image
            // Without an avatar nothing is loaded: the icon is made at once on the caller's (main)
            // thread, so a refresh that removes its old markers first is not followed by late ones.
            CoroutineScope(if (avatar == null) Dispatchers.Main.immediate else Dispatchers.IO).launch {
                // get() blocks until Glide has the image, hence the IO thread.
                val bitmap = avatar?.let {
                    val url = GlideUrl(RestApi.BASE_URL + "/api/users/image/" + it.id,
                        Headers { mapOf("Authorization" to "Bearer " + login.accessToken) })
                    try {
                        Glide.with(context).asBitmap().load(url)
                            .transform(CenterCrop(), RoundedCorners(getPx(12))).submit(100, 100).get()
                    } catch (e: Exception) {
                        null
                    }
                }
                withContext(Dispatchers.Main.immediate) {
                    if (bitmap != null) {
                        binding.userImage.setImageBitmap(bitmap)
                    } else {
                        binding.itemText.text = if (people.me) "Me" else people.name.take(1)
                        binding.userImage.setImageResource(R.drawable.ic_empty_user_market)
                        binding.userImage.setColorFilter(people.color)
                    }
                    val generator = IconGenerator(context)
                    generator.setBackground(null)
                    generator.setContentView(binding.root)
                    cb(BitmapDescriptorFactory.fromBitmap(generator.makeIcon()))
                }
            }
        }

        // Stars up to index (0-based) are filled, the others emptied; then done runs.
        fun setStarCount(index: Int, stars: ViewGroup, done: () -> Unit) {
            for (i in 0 until stars.childCount) {
                (stars.getChildAt(i) as ImageView)
                    .setImageResource(if (i <= index) R.mipmap.star_select else R.mipmap.star_unselect)
            }
            done()
        }
    }
}
