/*
 * Mutable record of id, user, code and created_at, with zero or empty defaults.
 */
package tech.mibevan.help.data

class FriendRequest {

    var id = 0
    var user = 0
    var code = ""
    var created_at = ""
}
