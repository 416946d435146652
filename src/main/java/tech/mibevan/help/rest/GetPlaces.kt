/*
 * Reply of getPlaces: paging counters, a success flag and the Place list.
 */
package tech.mibevan.help.rest

import java.util.ArrayList

import tech.mibevan.help.data.Place

class GetPlaces {

    var limit : Int = 0
    var page : Int = 0
    var total : Int = 0
    var success = false
    var data: ArrayList<Place>? = null
}
