/*
 * Reply of createFriendRequest: a success flag and the FriendRequest, if any.
 */
package tech.mibevan.help.rest

import tech.mibevan.help.data.FriendRequest

class GetFriendRequest {
    var success = false
    var data: FriendRequest? = null
}
