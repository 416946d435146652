/*
 * BaseItem subtype in which name is nullable and the other fields default to zero or empty.
 */
package tech.mibevan.help.data

class Invite : BaseItem() {

    var id = 0
    var name: String? = null
    var user = 0
    var code = ""
    var phone = ""
    var created_at = ""
}
