/*
 * Reply of getFriends and acceptFriendRequest: the BaseRest fields plus a People list.
 */
package tech.mibevan.help.rest

import java.util.ArrayList

import tech.mibevan.help.data.People

class GetFriends : BaseRest() {
  var data : ArrayList<People>? = null
}
