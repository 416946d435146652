/*
 * Settings record read by Gson: the JSON key is_new fills new, other keys match field names, and
 * any key missing from the JSON leaves the default shown here.
 */
package tech.mibevan.help.data

import com.google.gson.annotations.SerializedName

class Login {

    var id = 0
    @SerializedName("is_new") var new = false
    var accessToken = ""
    var first_location =  false
    var location =  true
    var notification =  true
    var battery =  true
    var place_alert =  true
    var first_invite = 0L
    var invite_alert =  true
    var dialog_rate =  false
    var dialog_location =  true

    var mapMode = 0

}
