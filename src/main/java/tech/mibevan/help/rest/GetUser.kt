/*
 * Reply of getUser, setUser and deleteAccount: a success flag plus the User.
 */
package tech.mibevan.help.rest

import tech.mibevan.help.data.User

class GetUser {
    var success = false
    var data: User? = null
}
