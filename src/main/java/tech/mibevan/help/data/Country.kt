/*
 * Country record with name, flag, dial_code and code, plus optional LatLng positions that stay
 * null until set.
 */
package tech.mibevan.help.data

import com.google.android.gms.maps.model.LatLng

class Country {

    var name = ""
    var flag = ""
    var dial_code = ""
    var code = ""
    var location: LatLng? = null
    var locations: ArrayList<LatLng>? = null

}
