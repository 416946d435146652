/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the one shared client that
 * serves them. Each method returns an unexecuted Call, and Gson maps its JSON reply onto one of
 * the reply classes in this package. create assembles OkHttp with logging, a 10-second call limit
 * and, for a non-null token, WebInterceptor. It caches the proxy in INSTANCE with the token it was
 * built for. A call with a different token builds a new client that replaces the cached one.
 */
package tech.mibevan.help.rest

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import tech.mibevan.help.data.BodyLocation
import tech.mibevan.help.data.Login
import tech.mibevan.help.data.Place
import tech.mibevan.help.data.User

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of BASE_URL and
 * drops any path the base URL carries.
 */
interface RestApi {
  @FormUrlEncoded
  @POST("/api/users/get_token")
  fun login(@Field("device_id") deviceId: String, @Field("firebase_token") firebaseToken: String): Call<Login>

  /**
   * limit and page go out as query parameters, and GetPlaces returns limit, page and total next to
   * the list.
   */
  @GET("/api/places/my")
  fun getPlaces(@Query("limit") limit: Int, @Query("page") page: Int): Call<GetPlaces>

  @POST("/api/places/add")
  fun addPlace(@Body place: Place): Call<AddPlace>

  @DELETE("/api/places/{place_id}")
  fun deletePlace(@Path("place_id") placeId: Int): Call<BaseRest>

  /**
   * An update uses POST on the place's own path and returns the same AddPlace shape as addPlace.
   */
  @POST("/api/places/{place_id}")
  fun updatePlace(@Body place: Place, @Path("place_id") placeId: Int): Call<AddPlace>

  @GET("/api/users/friends/{friend_id}")
  fun getFriend(@Path("friend_id") friendId: Int): Call<GetFriend>

  @GET("/api/users/friends")
  fun getFriends(@Query("limit") limit: Int, @Query("page") page: Int): Call<GetFriends>

  @DELETE("/api/users/friends/{friend_id}")
  fun deleteFriend(@Path("friend_id") friendId: Int): Call<BaseRest>

  @GET("/api/locations/timeline")
  fun getLocationHistoryMy(@Query("date") date: String, @Query("limit") limit: Int, @Query("page") page: Int): Call<GetLocations>

  @GET("/api/locations/timeline/{friend_id}")
  fun getLocationHistory(@Path("friend_id") friendId: String, @Query("date") date: String, @Query("limit") limit: Int, @Query("page") page: Int): Call<GetLocations>

  @FormUrlEncoded
  @POST("/api/locations/add")
  fun updateLocation(@Field("lat") lat: Double, @Field("lng") lng: Double): Call<GetLocation>

  @POST("/api/locations/bulk_add")
  fun bulkLocation(@Body body: BodyLocation): Call<BaseRest>

  @GET("/api/users/me")
  fun getUser(): Call<GetUser>

  @POST("/api/users/me")
  fun setUser(@Body user: User): Call<GetUser>

  @Multipart
  @POST("/api/users/image/add")
  fun postPhoto(@Part part: MultipartBody.Part): Call<GetPhotoIds>

  @DELETE("/api/users/delete_account")
  fun deleteAccount(): Call<GetUser>

  @FormUrlEncoded
  @POST("/api/users/friends/create_request")
  fun createFriendRequest(@Field("name") name: String, @Field("phone") phone: String): Call<GetFriendRequest>

  @FormUrlEncoded
  @POST("/api/users/friends/accept_request")
  fun acceptFriendRequest(@Field("code") code: String): Call<GetFriends>

  @GET("/api/users/friends/requests")
  fun getInvites(@Query("limit") limit: Int, @Query("page") page: Int): Call<GetInvites>

  /**
   * Adds the bearer token to every request that passes through it; create installs it only when
   * the token is non-null.
   */
  class WebInterceptor(var token: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
      // newBuilder copies the request, so chain.request() is left unchanged; addHeader appends, so
      // it does not replace an existing Authorization header.
      val newRequest = chain.request().newBuilder()
        .addHeader("Authorization", "Bearer $token")
        .build()
      return chain.proceed(newRequest)
    }
  }

  companion object {
    /** The server's address: the system property "help.server", else the app's own server. */
    val BASE_URL: String get() = System.getProperty("help.server", "https://203.0.113.10")

    @Volatile
    var INSTANCE: RestApi? = null
    /**
     * The token that the cached INSTANCE was built with. Example: create("a") builds a client,
     * create("a") reuses it, and create("b") rebuilds it. A later create(null) rebuilds again
     * without the auth interceptor.
     */
    private var instanceToken: String? = null

    /**
     * INSTANCE is returned as is while it was built with the same token; another token builds a
     * new client.
     */
    fun create(token: String?): RestApi {
      // The fast path reads INSTANCE without taking the lock; only a miss enters synchronized, and
      // inside it a new client is always built.
      return INSTANCE?.takeIf { token == instanceToken } ?: synchronized(this) {
        val logging = HttpLoggingInterceptor()
        val httpClient = OkHttpClient.Builder()
        // BASIC level logs only the request line and the response status, never headers or bodies,
        // which carry tokens and personal data.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // callTimeout limits the whole call to 10 seconds, from connecting through reading the
        // body, redirects included.
        httpClient.callTimeout(10, TimeUnit.SECONDS)
        httpClient.followRedirects(true)
        httpClient.addInterceptor(logging)
        if (token != null) {
          httpClient.addInterceptor(WebInterceptor(token))
        }
        val client = httpClient.build()
        val retrofit = Retrofit.Builder()
          .baseUrl(BASE_URL)
          .addConverterFactory(createGsonConverter())
          .client(client)
          .build()
        // also stores the proxy and its token together inside the lock, after the proxy has been
        // built.
        retrofit.create(RestApi::class.java).also { INSTANCE = it; instanceToken = token }
      }

    }

    fun createGsonConverter(): Converter.Factory {
      // A plain GsonBuilder with no naming policy: JSON keys must equal the Kotlin property names,
      // such as success, data and errorMessage.
      val gson = GsonBuilder()
        .create()
      return GsonConverterFactory.create(gson)
    }
  }
}
