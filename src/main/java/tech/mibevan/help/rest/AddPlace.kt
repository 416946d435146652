/*
 * Reply of addPlace and updatePlace: a success flag plus an optional Place.
 */
package tech.mibevan.help.rest

import tech.mibevan.help.data.Place

class AddPlace {
    var data: Place? = null
    var success = false
}
