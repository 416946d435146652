/*
 * Serializable point with lat and lng; name reads created_at as a UTC stamp with milliseconds and
 * shows it as HH:mm in the device's default time zone.
 */
package tech.mibevan.help.data

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone

class UserLocation(var lat: Double, var lng: Double) : Serializable {

    var created_at = ""
    var location_name = ""

    val name: String
        get() {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Text that does not match the pattern makes parse throw ParseException.
            val date = sdf.parse(created_at)
            return SimpleDateFormat("HH:mm").format(date.time)
        }
}
