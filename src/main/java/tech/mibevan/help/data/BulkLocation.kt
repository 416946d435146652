package tech.mibevan.help.data

/**
 * A fix kept in the location table until it is sent; id is the primary key, so it must be unique.
 */
class BulkLocation {

    var id = 0L
    var lat = 0.0
    var lng = 0.0
    var created_at: String? = null
}
