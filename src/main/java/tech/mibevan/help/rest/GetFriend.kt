/*
 * Reply of getFriend: the BaseRest fields plus a single People object.
 */
package tech.mibevan.help.rest

import tech.mibevan.help.data.People

class GetFriend : BaseRest() {
  var data : People? = null
}
