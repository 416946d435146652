/*
 * Reply of both timeline calls: the BaseRest fields plus a TimeLine list.
 */
package tech.mibevan.help.rest

import java.util.ArrayList

import tech.mibevan.help.data.TimeLine

class GetLocations : BaseRest() {
    var data: ArrayList<TimeLine>? = null
}
