/*
 * Plain JVM tests of data formatting. TimeLine and UserLocation names show the server's UTC times
 * in the default zone, and durations pick hours and minutes, minutes, or seconds. InApp maps ISO
 * periods to words, and CountryLocation turns country codes into positions, giving unknown codes
 * the US position.
 */
package tech.mibevan.help.data

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import tech.mibevan.help.CountryLocation
import tech.mibevan.help.billing.InApp

class TimeLineTest {

    @Test
    fun namesShowTheServersUtcTimesInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        // Prague in December is UTC+1, so 08:00Z shows as 09:00. The old default is restored in
        // finally so later tests keep it.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"))
        try {
            val item = TimeLine().apply {
                created_at = "2026-12-16T08:00:00.000Z"
                updated_at = "2026-12-16T09:02:05.000Z"
            }
            assertEquals("09:00 - 10:02 (01h 02 min)", item.name)
            assertEquals("09:00", UserLocation(50.0, 14.0).apply { created_at = "2026-12-16T08:00:00.000Z" }.name)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun durationShowsHoursMinutesOrSeconds() {
        val item = TimeLine()
        // 3,725,000 ms is 1 h 2 min 5 s; the seconds are dropped once there are hours.
        assertEquals("01h 02 min", item.getTime(3_725_000))
        assertEquals("05 min", item.getTime(300_000))
        assertEquals("45 sec", item.getTime(45_000))
    }

    @Test
    fun priceTextNamesThePeriod() {
        val texts = listOf("P1M", "P1W", "P3D", "P3M", "P1Y").map { InApp().apply { subscriptionPeriod = it }.priceText }
        assertEquals(listOf("month", "week", "3 Days", "quarter", "year"), texts)
    }

    @Test
    fun countryCodesGiveTheirPositionAndUnknownOnesTheDefault() {
        val andorra = CountryLocation.getLatLng("ad")
        assertEquals(42.546245, andorra.latitude, 0.0)
        assertEquals(1.601554, andorra.longitude, 0.0)
        // An unknown code gives the same position as "US".
        assertEquals(CountryLocation.getLatLng("US"), CountryLocation.getLatLng("ZZ"))
        assertEquals(-95.712891, CountryLocation.getLatLng("ZZ").longitude, 0.0)
    }
}
