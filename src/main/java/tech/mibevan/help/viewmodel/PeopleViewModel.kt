/*
 * Runs REST calls for friends, one friend, invites, friend deletion and paged location history in
 * coroutines started from this view model. Each result goes to a callback on the main thread, and
 * a null result is passed on unchanged. For location history, pages are gathered into one list
 * before its callback runs.
 */
package tech.mibevan.help.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.People
import tech.mibevan.help.rest.BaseRest
import tech.mibevan.help.rest.GetFriend
import tech.mibevan.help.rest.GetFriends
import tech.mibevan.help.rest.GetInvites

open class PeopleViewModel(context: Context) : PlacesViewModel(context) {

    val list = ArrayList<People>()
    val actionUpdateFriends = MutableLiveData<Boolean>()
    val actionDate = MutableLiveData<String>()
    fun getFriends(listener: (GetFriends?) -> Unit) = launch {
        val element = rest.getFriends()
        // The callback is invoked on the main thread, so it can update views.
        withContext(Dispatchers.Main) {
            listener.invoke(element)
        }
    }

    fun getFriend(id: Int, listener: (GetFriend?) -> Unit) = launch {
        val element = rest.getFriend(id = id)
        withContext(Dispatchers.Main) {
            listener.invoke(element)
        }
    }

    fun getInvites(listener: (GetInvites?) -> Unit) = launch {
        val element = rest.getInvites()
        withContext(Dispatchers.Main) {
            listener.invoke(element)
        }
    }

    fun getLocationHistory(my: Boolean, date: String, id: String, listener: (ArrayList<BaseItem>) -> Unit) =
        launch {
            val list = ArrayList<BaseItem>()
            // Paging starts at page 1. This local list shadows the class field of the same name.
            getLocation(list, 1, my, date, id)
            withContext(Dispatchers.Main) {
                listener.invoke(list)
            }

        }

    // Loads pages of 100 entries into the list until the response has no next link.
    suspend fun getLocation(list: ArrayList<BaseItem>, page: Int, my: Boolean, date: String, id: String) {
        val locations = rest.getLocationHistory(id, date, my, 100, page)
        // A null response ends the paging, and entries from earlier pages stay in the list.
        locations?.let { response ->
            response.data?.let { list.addAll(it) }
            response.links?.next?.let {
                // Each next link starts one more request, so the recursion goes one level deeper
                // per page.
                getLocation(list, page.inc(), my, date, id)
            }
        }
    }

    fun deleteFriend(id: Int, listener: (BaseRest?) -> Unit) = launch {
        val result = rest.deleteFriend(id)
        withContext(Dispatchers.Main) {
            listener.invoke(result)
        }
    }
}
