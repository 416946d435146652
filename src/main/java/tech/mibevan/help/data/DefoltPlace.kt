/*
 * Place entry with an id, an icon and a name; BaseItem already supplies Serializable.
 */
package tech.mibevan.help.data

import java.io.Serializable

class DefoltPlace(var id: Int, var icon: Int, var name: String) : BaseItem(), Serializable {

}
