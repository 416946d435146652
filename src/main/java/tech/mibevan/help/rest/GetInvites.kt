/*
 * Reply of getInvites: limit, page and total counters beside the Invite list.
 */
package tech.mibevan.help.rest

import java.util.ArrayList

import tech.mibevan.help.data.Invite

class GetInvites {
    var limit : Int = 0
    var page : Int = 0
    var total : Int = 0
    var success = false
    var data: ArrayList<Invite>? = null
}
