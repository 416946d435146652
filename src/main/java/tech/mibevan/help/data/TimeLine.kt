/*
 * Time-line entry built from a list of user locations. Its name turns the created_at and
 * updated_at UTC stamps into a local start-to-end clock range followed by the elapsed time, which
 * getTime formats.
 */
package tech.mibevan.help.data

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone

class TimeLine : BaseItem(), Serializable {

    var created_at: String? = null
    var id = 0
    var locations: ArrayList<UserLocation>? = null
    var updated_at: String? = null
    var user = 0
    var type = ""
    var image_url = ""
    var distance = ""

    val name: String
        get() {

            var start: Long = 0

            // A null stamp leaves its value at 0, so that end prints as the epoch's local clock
            // time; text that does not match the pattern makes parse throw.
            created_at?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                start = sdf.parse(it).time
            }

            var end: Long = 0

            updated_at?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                end = sdf.parse(it).time
            }

            // Both HH:mm formatters use the device's default time zone, so a 10:15 UTC start reads
            // 12:15 at UTC+2.
            return SimpleDateFormat("HH:mm").format(start) + " - " + SimpleDateFormat("HH:mm").format(end) + " (" + getTime(end - start) + ")"
        }

    fun getTime(time : Long) : String {
        val seconds = (time / 1000).toInt() % 60
        val minutes = (time / (1000 * 60) % 60).toInt()
        // Hours wrap at 24, so a 25-hour span shows as 01h. For example, 3,725,000 ms gives 1 h, 2
        // min and 5 s, printed as 01h 02 min, while 45,000 ms prints 45 sec.
        val hours = (time / (1000 * 60 * 60) % 24).toInt()

        return if (hours > 0) {
            String.format("%02dh %02d min", hours, minutes)
        } else if (minutes > 0) {
            String.format("%02d min", minutes)
        } else {
            String.format("%02d sec", seconds)
        }
    }
}
