/*
 * Loads the country list from the countries.json asset with Gson, offers lookups on it, and offers
 * a JSON copy with coordinates added. getCountry finds a country by code, stores it in country and
 * posts it to actionCountry. getCountriesText adds a location from CountryLocation to each entry
 * and serializes the list back. A failed asset read is printed, sent to Sentry and yields null.
 */
package tech.mibevan.help.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.sentry.Sentry
import java.io.IOException
import tech.mibevan.help.CountryLocation
import tech.mibevan.help.ScaleVideoView
import tech.mibevan.help.data.Country

class HomeViewModel(
    context: Context
): PeopleViewModel(context) {
    var currentVideo: ScaleVideoView? = null
    var completeListener = MutableLiveData<Boolean>()
    var country: Country? = null
    val actionCountry = MutableLiveData<Country?>()
    val actionSelectView = MutableLiveData<Int?>()

    private fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            Sentry.captureException(ioException)
            null
        }
    }

    fun getCountriesList(context: Context): ArrayList<Country> {
        val gson = Gson()
        val listType = object : TypeToken<List<Country>>() {}.type
        // The TypeToken keeps the generic element type, so Gson builds Country objects rather than
        // untyped maps.
        val items: List<Country> = gson.fromJson(getJsonDataFromAsset(context, "countries.json"), listType)
        // Copied into an ArrayList to match the declared return type.
        return ArrayList(items)
    }

    /**
     * Codes are compared against the upper-cased code, so "de" matches "DE". The loop doesn't stop
     * at a match, so if codes repeat, the last match is kept.
     */
    fun getCountry(code: String) {
        val list = getCountriesList(context)
        for (item in list) {
            if (item.code == code.uppercase()) {
                country = item
                actionCountry.postValue(country)
            }
        }
    }

    fun getCountriesText(context: Context): String {
        val gson = Gson()
        val listType = object : TypeToken<List<Country>>() {}.type
        val countries: List<Country> = gson.fromJson(getJsonDataFromAsset(context, "countries.json"), listType)
        for (item in countries) {
            // Overwrites each entry's location before serialization; the list is parsed fresh on
            // every call, so nothing shared is changed.
            item.location = CountryLocation.getLatLng(item.code)
        }
        return gson.toJson(countries)
    }
}
