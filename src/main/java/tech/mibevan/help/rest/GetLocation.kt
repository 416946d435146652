/*
 * Reply of updateLocation: a success flag plus the resulting UserLocation.
 */
package tech.mibevan.help.rest

import tech.mibevan.help.data.UserLocation

class GetLocation {
    var success = false
    var data: UserLocation? = null
}
