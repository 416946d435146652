package tech.mibevan.help.data

import java.io.Serializable

/**
 * Serializable because User and People carry it in Bundles.
 */
class Image : Serializable {

    var id = 0
}
