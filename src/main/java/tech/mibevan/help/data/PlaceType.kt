/*
 * Serializable place category with an id, name, type string, selection flag and four Int icon
 * values.
 */
package tech.mibevan.help.data

import java.io.Serializable

class PlaceType(var id : Int, var name : String, var type : String,
                var select : Boolean, var icon : Int,
                var selectIcon: Int, var marker: Int, var listIcon: Int) : Serializable {

}
