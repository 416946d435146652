/*
 * Reply fields shared by several calls, and used alone for delete and bulkLocation replies.
 */
package tech.mibevan.help.rest

open class BaseRest {
    var errorMessage:String? = null
    var success = false
    var links: Links? = null

    class Links {
        var next:String? = null
        var previous:String? = null
    }
}
