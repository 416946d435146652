/*
 * Fills one shared map info-window view from the object stored in a marker's tag. The view is
 * inflated once, when the adapter is made. Both window callbacks rewrite its name and address for
 * the marker being shown and then return it, so a marker with a tag gets a fully custom window.
 */
package tech.mibevan.help.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import tech.mibevan.help.R
import tech.mibevan.help.data.People
import tech.mibevan.help.data.Place
import tech.mibevan.help.data.UserLocation
import tech.mibevan.help.databinding.MarkerPeopleInfoBinding

class PeopleInfoMarkerAdapter(context: Context) : GoogleMap.InfoWindowAdapter {


    var binding = MarkerPeopleInfoBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.marker_people_info, null))

    /**
     * For a People tag the address comes from last_location and becomes null text when there is
     * none; Place and UserLocation use their own location_name.
     */
    private fun renderWindowText(marker: Marker, binding: MarkerPeopleInfoBinding) {
        val tag =  marker.tag
        if (tag is People){
            binding.userName.text = tag.name
            binding.userAddress.text = tag.last_location?.location_name

        }
        if (tag is Place){
            binding.userName.text = tag.name
            binding.userAddress.text = tag.location_name

        }
        if (tag is UserLocation){
            binding.userName.text = tag.name
            binding.userAddress.text = tag.location_name

        }



    }

    override fun getInfoContents(marker: Marker): View? {
        // A marker without a tag returns null here, which leaves it to the map's default window.
        if (marker.tag == null){
            return null
        }
        renderWindowText(marker, binding)
        return binding.root
    }

    override fun getInfoWindow(marker: Marker): View? {
        if (marker.tag == null){
            return null
        }
        renderWindowText(marker, binding)
        return binding.root
    }
}
