package tech.mibevan.help.data

/**
 * icon is the one-based PlaceType id; type is "home", "office", "school" or "other".
 */
class Place : BaseItem() {

    var id = 0
    var name: String? = null
    var icon = 0
    var type = ""
    var lat = 0.0
    var lng = 0.0
    var location_name: String? = null
}
