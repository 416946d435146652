/*
 * Serializable user record holding nested last_location and avatar_image objects; the three
 * is_*_added flags default to true until they are overwritten.
 */
package tech.mibevan.help.data

import java.io.Serializable

class User : Serializable {

    var id = 0
    var name: String? = null
    var device_id = ""
    var is_home_added: Boolean = true
    var is_office_added: Boolean = true
    var is_school_added: Boolean = true
    var invite_code = ""
    var firebase_token = ""
    var date_joined = ""
    var last_location: UserLocation? = null
    var avatar_image: Image? = null

}
