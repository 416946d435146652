package tech.mibevan.help.data

/**
 * A friend or the user; color and me are set locally, the rest comes from the server.
 */
class People : BaseItem() {

    var id = 0
    var name = ""
    var color = 0
    var me = false
    var last_location: UserLocation? = null
    var avatar_image: Image? = null
}
