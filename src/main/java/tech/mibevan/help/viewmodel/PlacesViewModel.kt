/*
 * Holds the state and server calls for creating, editing, listing and deleting a user's saved
 * places, and supplies a fixed catalogue of place categories with their icons. Each network method
 * starts a coroutine in the view model's inherited scope, calls the inherited `rest` client, and
 * then switches to the main dispatcher to hand the possibly null result to the caller's callback.
 * The LiveData and the two mutable fields are shared state that screens can read and write between
 * these calls.
 */
package tech.mibevan.help.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.R
import tech.mibevan.help.data.Place
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.rest.AddPlace
import tech.mibevan.help.rest.BaseRest
import tech.mibevan.help.rest.GetPlaces

open class PlacesViewModel(context: Context) : UserViewModel(context) {

    /**
     * Posting a Place here lets observers react to a request to add that place. No method in this
     * class writes to it.
     */
    val actionAddPlace = MutableLiveData<Place>()
    /**
     * Address and coordinates kept for the place being edited. Both start as null and nothing in
     * this class reads or clears them.
     */
    var placeAddress: String? = null
    var placeLocation: LatLng? = null

    /**
     * Builds a new list on every call, so callers may change it freely. It holds twelve entries
     * with ids 1 to 12 in ascending order, and every entry starts with its boolean flag set to
     * false.
     */
    fun getPlaceTypeList(): ArrayList<PlaceType> {
        val list = arrayListOf<PlaceType>()
        list.add(
            PlaceType(
                1,
                "Home",
                "home",
                false,
                R.drawable.ic_place_home,
                R.drawable.ic_place_home_select,
                R.drawable.ic_marker_home,
                R.drawable.ic_place_home_marker
            )
        )
        list.add(
            PlaceType(
                2,
                "Office",
                "office",
                false,
                R.drawable.ic_place_office,
                R.drawable.ic_place_office_select,
                R.drawable.ic_marker_office,
                R.drawable.ic_place_office_marker
            )
        )
        list.add(
            PlaceType(
                3,
                "School",
                "school",
                false,
                R.drawable.ic_place_shool,
                R.drawable.ic_place_shool_select,
                R.drawable.ic_marker_shool,
                R.drawable.ic_place_shool_marker
            )
        )
        // Entries 4 to 12 all use "other" as the second string, so only ids 1 to 3 have their own
        // value there. Code that needs to tell these categories apart must use the id or the name.
        list.add(
            PlaceType(
                4,
                "Cafe",
                "other",
                false,
                R.drawable.ic_place_cafe,
                R.drawable.ic_place_cafe_select,
                R.drawable.ic_marker_cafe,
                R.drawable.ic_place_cafe_marker
            )
        )
        list.add(
            PlaceType(
                5,
                "Restaurant",
                "other",
                false,
                R.drawable.ic_place_restaurant,
                R.drawable.ic_place_restaurant_select,
                R.drawable.ic_marker_restaraunt,
                R.drawable.ic_place_restaurant_marker
            )
        )
        list.add(
            PlaceType(
                6,
                "Mail",
                "other",
                false,
                R.drawable.ic_place_mail,
                R.drawable.ic_place_mail_select,
                R.drawable.ic_marker_mail,
                R.drawable.ic_place_mail_marker
            )
        )
        list.add(
            PlaceType(
                7,
                "Cinema",
                "other",
                false,
                R.drawable.ic_place_cinema,
                R.drawable.ic_place_cinema_select,
                R.drawable.ic_marker_cinema,
                R.drawable.ic_place_cinema_marker
            )
        )
        list.add(
            PlaceType(
                8,
                "Theatre",
                "other",
                false,
                R.drawable.ic_place_theatre,
                R.drawable.ic_place_theater_select,
                R.drawable.ic_marker_theatre,
                R.drawable.ic_place_theater_marker
            )
        )
        list.add(
            PlaceType(
                9,
                "Airport",
                "other",
                false,
                R.drawable.ic_place_airport,
                R.drawable.ic_place_airport_select,
                R.drawable.ic_marker_airport,
                R.drawable.ic_place_airport_marker
            )
        )
        list.add(
            PlaceType(
                10,
                "Bus Station",
                "other",
                false,
                R.drawable.ic_place_bus_station,
                R.drawable.ic_place_bus_station_select,
                R.drawable.ic_marker_bus_station,
                R.drawable.ic_place_bus_station_marker
            )
        )
        // The last two entries have empty display names and differ only in their id and drawables.
        list.add(
            PlaceType(
                11,
                "",
                "other",
                false,
                R.drawable.ic_place_favorited,
                R.drawable.ic_place_favorited_select,
                R.drawable.ic_marker_favorite,
                R.drawable.ic_place_favorited_marker
            )
        )
        list.add(
            PlaceType(
                12,
                "",
                "other",
                false,
                R.drawable.ic_place_stared,
                R.drawable.ic_place_stared_select,
                R.drawable.ic_marker_stared,
                R.drawable.ic_place_stared_marker
            )
        )
        return list
    }

    /**
     * Returns the Job, so the caller can cancel the request or wait for it. The listener runs only
     * if the coroutine reaches the main-thread switch, so cancelling it before then means no
     * callback.
     */
    fun addPlace(place: Place, listener: (AddPlace?) -> Unit) = launch {
        val result = rest.addPlace(place)
        // The listener is called on the main thread, so it can update views directly. It receives
        // whatever `rest` returned, including null.
        withContext(Dispatchers.Main) {
            listener.invoke(result)
        }
    }

    /**
     * Follows the same pattern as addPlace and reports the result through the same AddPlace type.
     */
    fun updatePlace(place: Place, listener: (AddPlace?) -> Unit) = launch {
        val result = rest.updatePlace(place)
        withContext(Dispatchers.Main) {
            listener.invoke(result)
        }
    }

    /**
     * Fetches the saved places and delivers them, or null, to the listener on the main thread.
     */
    fun getPlaces(listener: (GetPlaces?) -> Unit) = launch {
        val result = rest.getPlaces()
        withContext(Dispatchers.Main) {
            listener.invoke(result)
        }
    }

    /**
     * Only the place id is sent to the server. The listener gets the base response type, or null.
     */
    fun deletePlace(id : Int, listener: (BaseRest?) -> Unit) = launch {
        val result = rest.deletePlace(id)
        withContext(Dispatchers.Main) {
            listener.invoke(result)
        }
    }
}
