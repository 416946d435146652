/*
 * Wraps the account and contacts calls for screens. Each network call runs in a coroutine from
 * launch and awaits rest. It then switches to Dispatchers.Main before calling the listener, so the
 * listener can update views. The returned Job can be cancelled, and then the listener is skipped.
 * The user and contactList fields keep the last results that getUser and getContactList fetched.
 * The live data fields hold values that observers watch.
 */
package tech.mibevan.help.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.data.Contact
import tech.mibevan.help.data.Login
import tech.mibevan.help.data.User
import tech.mibevan.help.rest.GetFriendRequest
import tech.mibevan.help.rest.GetFriends
import tech.mibevan.help.rest.GetPhotoIds
import tech.mibevan.help.rest.GetUser

open class UserViewModel(context: Context) : BaseViewModel(context) {

    var user : User ? =  null
    var login: Login? = null

    var context = context
    var contactList: ArrayList<Contact>? = null

    var inviteCode: String = ""

    val actionLocation = MutableLiveData<LatLng>()
    val actionUpdateUser = MutableLiveData<User>()
    val actionPay = MutableLiveData<Boolean>()
    val actionContact = MutableLiveData<Contact>()


    val actionMapMode = MutableLiveData<Int>()


    /**
     * Reads localLogin on each call, so it tracks whatever dbProvider holds at that moment.
     */
    fun isLoginUser(): Boolean {
        return localLogin!=null
    }

    // Logged-in account stored in the local database
    val localLogin: Login?
        get() = dbProvider.user

    /**
     * This and the next two DAO calls run straight on the caller's thread, with no coroutine.
     */
    fun insertUser(user: Login) {
        dbProvider.dataBase.userDao.insertUser(user)
    }

    fun updateUser(user: Login) {
        dbProvider.dataBase.userDao.updateUser(user)
    }

    /**
     * Does nothing when no login is stored.
     */
    fun deleteUser() {
        localLogin?.let {
            dbProvider.dataBase.userDao.deleteUser(it)
        }
    }


    /**
     * Gives the listener a null or non-null result as rest returned it, with no local saving.
     * Storing the login is left to insertUser.
     */
    fun login(device_id:String,firebase_token:String,listener: (Login?) -> Unit): Job {
        return launch {
            val response = rest.login(device_id,firebase_token)
            withContext(Dispatchers.Main) {
               listener(response)
            }
        }
    }

    /**
     * On success it sets user before calling the listener, so the listener can already read the
     * field.
     */
    fun getUser(listener: (GetUser?) -> Unit): Job {
        return launch {
            val response = rest.getUser()
            withContext(Dispatchers.Main) {
                if(response!=null){
                    user = response.data
                    listener(response)
                }else{
                    listener(null)
                }
            }
        }

    }

    // Sends the user to the server without waiting for a result
    fun setUser(user: User): Job {
        return launch {
            rest.setUser(user)
        }
    }

    /**
     * Unlike the one-argument overload, this waits for the server reply and passes it on. It does
     * not update the user field.
     */
    fun setUser(user: User,listener: (GetUser?) -> Unit): Job {
        return launch {
            val response = rest.setUser(user)
            withContext(Dispatchers.Main) {
                listener( response)
            }
        }
    }

    fun setUserPhoto(file: File,listener: (GetPhotoIds?) -> Unit): Job {
        return launch {
            val response = rest.saveUserPhoto(file)
            withContext(Dispatchers.Main) {
                listener( response)
            }
        }
    }


    fun createFriendRequest(name:String,phone:String,listener: (GetFriendRequest?) -> Unit): Job {
        return launch {
            val response = rest.getFriendRequest(name,phone)
            withContext(Dispatchers.Main) {
                listener( response)
            }
        }
    }
    fun acceptFriendRequest(code:String,listener: (GetFriends?) -> Unit): Job {
        return launch {
            val response = rest.acceptFriendRequest(code)
            withContext(Dispatchers.Main) {
                listener(response)
            }
        }
    }

    fun deleteAccount(listener: (  GetUser?) -> Unit): Job {
        return launch {
            val response = rest.deleteAccount()
            withContext(Dispatchers.Main) {
                listener(response)
            }
        }
    }



    fun getContactList(context: Context, listener: (ArrayList<Contact>) -> Unit): Job {



        return launch {

            // Once a list is cached, later calls reuse it and skip rest.getContacts, even if a
            // different context is passed.
            if(contactList!=null){
                withContext(Dispatchers.Main) {
                       listener(contactList!!)
                }
                // Ends the coroutine so the fetch below doesn't run a second time.
                return@launch
            }

            var items = rest.getContacts(context)
            // Sorts by name, so the names Cara, Ann and Bo come out as Ann, Bo, Cara. Lists of
            // zero or one item skip the sort.
            if(items.size>1){
                items.sortBy { it.name }
            }

            // Caches the sorted list before the listener runs, so a call made from inside the
            // listener hits the cache.
            contactList = items
            withContext(Dispatchers.Main) {
                listener(items)
            }
        }

        }



}
