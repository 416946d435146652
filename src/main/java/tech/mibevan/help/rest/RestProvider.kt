/*
 * Turns each REST endpoint into a suspend function by enqueueing the Retrofit call and resuming
 * the coroutine from its callback. Every network method resumes exactly once: with the parsed body
 * on any HTTP response, and with null when the call fails in transport. Retrofit's body() is null
 * for non-2xx responses, so a null result can mean either an error status or a failed connection.
 * All calls share one privateApi instance, built when the class is constructed. getContacts needs
 * no network; it reads phone contacts from the device through a ContentResolver.
 */
package tech.mibevan.help.rest

import android.content.Context
import android.location.Location
import android.provider.ContactsContract
import android.util.Log
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tech.mibevan.help.data.BodyLocation
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Contact
import tech.mibevan.help.data.Login
import tech.mibevan.help.data.Place
import tech.mibevan.help.data.User
import tech.mibevan.help.database.DbProvider

class RestProvider(dbProvider: DbProvider) {

    /**
     * Built with the access token of the user stored in DbProvider, read only once at
     * construction; if there is no stored user, null is passed. Because it is a var, callers can
     * swap in a new instance without building a new RestProvider.
     */
    var privateApi = RestApi.create(dbProvider.user?.accessToken)


    /**
     * Sends the device id and Firebase token together and returns the Login body, or null if the
     * status was not 2xx or the request failed.
     */
    suspend fun login(device_id: String, firebase_token: String): Login? = suspendCoroutine { continuation ->

        privateApi.login(device_id, firebase_token).enqueue(object : Callback<Login?> {
            override fun onResponse(call: Call<Login?>?, response: Response<Login?>?) {
                // response is nullable in this callback signature, so the safe call keeps a null
                // response from throwing and resumes with null instead.
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<Login?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    suspend fun saveUserPhoto(file: File): GetPhotoIds? = suspendCoroutine { continuation ->

        val reqFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, reqFile)

        privateApi.postPhoto(part).enqueue(object : Callback<GetPhotoIds?> {
            override fun onResponse(call: Call<GetPhotoIds?>?, response: Response<GetPhotoIds?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetPhotoIds?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Fetches the current user. The identity comes from the token held by privateApi, so no id is
     * passed.
     */
    suspend fun getUser(): GetUser? = suspendCoroutine { continuation ->

        privateApi.getUser().enqueue(object : Callback<GetUser?> {
            override fun onResponse(call: Call<GetUser?>?, response: Response<GetUser?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetUser?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Passes the fixed values 100 and 1, unlike getLocationHistory, which takes its limit and page
     * from the caller.
     */
    suspend fun getFriends(): GetFriends? = suspendCoroutine { continuation ->

        privateApi.getFriends(100, 1).enqueue(object : Callback<GetFriends?> {
            override fun onResponse(call: Call<GetFriends?>?, response: Response<GetFriends?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetFriends?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Looks up a single friend by numeric id and returns null on a non-2xx status or a failure.
     */
    suspend fun getFriend(id: Int): GetFriend? = suspendCoroutine { continuation ->

        privateApi.getFriend(id).enqueue(object : Callback<GetFriend?> {
            override fun onResponse(call: Call<GetFriend?>?, response: Response<GetFriend?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetFriend?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Uses the same fixed 100 and 1 arguments as getFriends.
     */
    suspend fun getInvites(): GetInvites? = suspendCoroutine { continuation ->

        privateApi.getInvites(100, 1).enqueue(object : Callback<GetInvites?> {
            override fun onResponse(call: Call<GetInvites?>?, response: Response<GetInvites?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetInvites?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Uses the same fixed 100 and 1 arguments as getFriends.
     */
    suspend fun getPlaces(): GetPlaces? = suspendCoroutine { continuation ->

        privateApi.getPlaces(100, 1).enqueue(object : Callback<GetPlaces?> {
            override fun onResponse(call: Call<GetPlaces?>?, response: Response<GetPlaces?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetPlaces?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * When my is true, id is ignored. Both calls send the caller's limit and page.
     */
    suspend fun getLocationHistory(id: String, date: String, my: Boolean, limit: Int, page: Int): GetLocations? = suspendCoroutine { continuation ->
        if (my) {
            privateApi.getLocationHistoryMy(date, limit, page).enqueue(object : Callback<GetLocations?> {
                override fun onResponse(call: Call<GetLocations?>?, response: Response<GetLocations?>?) {
                    continuation.resume(response?.body())
                }

                override fun onFailure(call: Call<GetLocations?>?, t: Throwable?) {
                    continuation.resume(null)
                }
            })
        } else {
            // Sends the given id together with date, limit and page to the endpoint for another
            // user's history.
            privateApi.getLocationHistory(id, date, limit, page).enqueue(object : Callback<GetLocations?> {
                override fun onResponse(call: Call<GetLocations?>?, response: Response<GetLocations?>?) {
                    continuation.resume(response?.body())
                }

                override fun onFailure(call: Call<GetLocations?>?, t: Throwable?) {
                    continuation.resume(null)
                }
            })
        }


    }

    /**
     * Sends the whole User object and returns the server's updated copy as GetUser.
     */
    suspend fun setUser(user: User): GetUser? = suspendCoroutine { continuation ->

        privateApi.setUser(user).enqueue(object : Callback<GetUser?> {
            override fun onResponse(call: Call<GetUser?>?, response: Response<GetUser?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetUser?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Posts a new place and returns AddPlace, the same response type that updatePlace returns.
     */
    suspend fun addPlace(place: Place): AddPlace? = suspendCoroutine { continuation ->

        privateApi.addPlace(place).enqueue(object : Callback<AddPlace?> {
            override fun onResponse(call: Call<AddPlace?>?, response: Response<AddPlace?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<AddPlace?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * The place's id is passed separately from the body as well as inside it, so place.id must
     * already be set; a place that was never saved cannot be updated this way.
     */
    suspend fun updatePlace(place: Place): AddPlace? = suspendCoroutine { continuation ->

        privateApi.updatePlace(place, place.id).enqueue(object : Callback<AddPlace?> {
            override fun onResponse(call: Call<AddPlace?>?, response: Response<AddPlace?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<AddPlace?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Calls createFriendRequest with the name and phone, so each call sends a new request rather
     * than only reading an existing one.
     */
    suspend fun getFriendRequest(name: String, phone: String): GetFriendRequest? = suspendCoroutine { continuation ->

        privateApi.createFriendRequest(name, phone).enqueue(object : Callback<GetFriendRequest?> {
            override fun onResponse(call: Call<GetFriendRequest?>?, response: Response<GetFriendRequest?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetFriendRequest?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Accepting by code returns a GetFriends body, the same type that getFriends returns.
     */
    suspend fun acceptFriendRequest(code: String): GetFriends? = suspendCoroutine { continuation ->

        privateApi.acceptFriendRequest(code).enqueue(object : Callback<GetFriends?> {
            override fun onResponse(call: Call<GetFriends?>?, response: Response<GetFriends?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetFriends?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Only latitude and longitude are sent; every other field of the Location, such as accuracy or
     * time, is dropped.
     */
    suspend fun updateLocation(location: Location): GetLocation? = suspendCoroutine { continuation ->

        privateApi.updateLocation(location.latitude, location.longitude).enqueue(object : Callback<GetLocation?> {
            override fun onResponse(call: Call<GetLocation?>?, response: Response<GetLocation?>?) {
                // Logs at error level under tag "tr" on every response, including successful ones.
                Log.e("tr", "error data result ${response?.body()}")

                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetLocation?>?, t: Throwable?) {
                // Reached only on transport failure; the Throwable is not logged or passed on.
                Log.e("tr", "error data null")

                continuation.resume(null)
            }
        })

    }

    /**
     * Wraps the whole list in a single BodyLocation, so every point goes out in one request. An
     * empty list still sends a request.
     */
    suspend fun postBulkLocations(list: ArrayList<BulkLocation>): BaseRest? = suspendCoroutine { continuation ->

        privateApi.bulkLocation(BodyLocation(list)).enqueue(object : Callback<BaseRest?> {
            override fun onResponse(call: Call<BaseRest?>?, response: Response<BaseRest?>?) {
                Log.e("tr", "error data result ${response?.body()}")

                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<BaseRest?>?, t: Throwable?) {
                Log.e("tr", "error data null")

                continuation.resume(null)
            }
        })

    }

    /**
     * Returns a GetUser body, or null on a non-2xx status or a failure.
     */
    suspend fun deleteAccount(): GetUser? = suspendCoroutine { continuation ->

        privateApi.deleteAccount().enqueue(object : Callback<GetUser?> {
            override fun onResponse(call: Call<GetUser?>?, response: Response<GetUser?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<GetUser?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Deletes the place with this id and returns the generic BaseRest body, or null.
     */
    suspend fun deletePlace(id: Int): BaseRest? = suspendCoroutine { continuation ->

        privateApi.deletePlace(id).enqueue(object : Callback<BaseRest?> {
            override fun onResponse(call: Call<BaseRest?>?, response: Response<BaseRest?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<BaseRest?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Works the same way as deletePlace but for a friend id.
     */
    suspend fun deleteFriend(id: Int): BaseRest? = suspendCoroutine { continuation ->

        privateApi.deleteFriend(id).enqueue(object : Callback<BaseRest?> {
            override fun onResponse(call: Call<BaseRest?>?, response: Response<BaseRest?>?) {
                continuation.resume(response?.body())
            }

            override fun onFailure(call: Call<BaseRest?>?, t: Throwable?) {
                continuation.resume(null)
            }
        })

    }

    /**
     * Marked suspend, but it has no suspension point, so both queries run on the caller's thread.
     * The READ_CONTACTS permission must be granted; without it, the ContentResolver query throws a
     * SecurityException.
     */
    suspend fun getContacts(context: Context): ArrayList<Contact> {
        val contactList: ArrayList<Contact> = arrayListOf()

        val cr = context.contentResolver
        // A null projection returns every column, and the null selection and sort include all
        // contacts in provider order.
        val cur = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null
        )
        // Treats a null cursor as a count of 0, so the loop is skipped and an empty list is
        // returned.
        if ((if (cur != null) cur.count else 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                val numberList: ArrayList<String> = arrayListOf()

                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val name = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                )
                // Checking HAS_PHONE_NUMBER first avoids running the phone query for contacts that
                // have no numbers.
                if (cur.getInt(
                        cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    // Runs one extra query per contact, matching phone rows by CONTACT_ID. For
                    // example, 200 contacts with numbers lead to 201 queries in total.
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    if (pCur != null) {
                        while (pCur.moveToNext()) {
                            val phoneNo: String
                            // Every matching phone row is kept. Numbers are not normalised or
                            // de-duplicated, so the same number stored twice appears twice.
                            phoneNo = pCur.getString(
                                pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            numberList.add(phoneNo)
                        }
                        // Closed inside the loop so that each contact's phone cursor is released
                        // before the next contact is read.
                        pCur.close()
                    }
                }

                // Contacts with a null display name or no numbers are left out. For example, "Ann"
                // with numbers a and b becomes Contact("Ann", [a, b]), while a nameless contact
                // with a number adds nothing.
                if (name != null && numberList.size > 0)
                    contactList.add(Contact(name, numberList))
            }
        }
        // Closes the outer cursor after the loop, or does nothing when the query returned null.
        cur?.close()
        return contactList
    }

}
