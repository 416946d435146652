/*
 * Runs the sign-in step of the board flow: it resets the API client, asks Firebase for a messaging
 * token, then logs in with the device's ANDROID_ID and that token. A successful login is merged
 * with any locally stored settings, the API client is rebuilt with the access token, and the user
 * profile is fetched. Both the login and the profile request repeat whenever they return null.
 * Once the profile arrives, a device with no local login moves on to FragmentBoardVideo, while a
 * returning one opens the home screen.
 */
package tech.mibevan.help.fragments.board

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.data.Login
import tech.mibevan.help.databinding.FragmentBoardBinding
import tech.mibevan.help.fragments.ModelFragment
import tech.mibevan.help.rest.GetUser
import tech.mibevan.help.rest.RestApi

class FragmentBoard : ModelFragment(R.layout.fragment_board) {

    lateinit var binding: FragmentBoardBinding
    /**
     * Stays empty when Firebase fails to return a token; login sends whatever value is held here.
     */
    var token: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBoardBinding.bind(view)

        // Сброс клиента API без токена
        RestApi.INSTANCE = null
        viewModel.rest.privateApi = RestApi.create(null)

        // Если нет доступа к Google Play Services
        if (!checkGooglePlayServiceAvailability()){
            Toast.makeText(requireContext(), "Не актуальные сервисы", Toast.LENGTH_LONG).show()
        }

        // Отправка запроса firebase на получение токена
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Without a messaging token the device still logs in, with an empty one; the next
                // start asks for a token again.
                login()
                return@addOnCompleteListener
            }
            token = task.result
            login()
        }
    }

    fun checkGooglePlayServiceAvailability(): Boolean {
        // True only for ConnectionResult.SUCCESS. Any other status just shows the toast, and the
        // flow carries on.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
    }

    // Отправка запроса на авторизацию
    fun login() {
        // Callbacks can arrive after the fragment is detached, and requireActivity would then
        // throw. This check also ends the retry loop below.
        if (!isAdded) return
        val android_id = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.login(android_id, token) {login: Login? ->
            if (login != null) {
                viewModel.login = login
                // id is always 1 and mapMode starts at 1; mapMode is overwritten when a local
                // login exists.
                login.id = 1
                login.mapMode = 1
                // Settings kept in localLogin, when present, overwrite the defaults set just above,
                // mapMode included. The merged login is then saved.
                val user = viewModel.localLogin
                if (user != null) {
                    login.battery = user.battery
                    login.location = user.location
                    login.notification = user.notification
                    login.mapMode = user.mapMode
                    login.place_alert = user.place_alert
                    login.first_invite = user.first_invite
                    login.dialog_location = user.dialog_location
                    login.dialog_rate = user.dialog_rate
                    login.invite_alert = user.invite_alert
                    // Only reached with a local login; a first-time login is not saved here.
                    viewModel.updateUser(login)
                }
                RestApi.INSTANCE = null
                viewModel.rest.privateApi = RestApi.create(login.accessToken)
                // The local login, possibly null, is passed on so that getUser can tell a first
                // run from a returning user.
                getUser(user)
            }
            // A null result calls login again at once, with no delay or count limit, until one
            // succeeds or the fragment is no longer added.
            if (login == null) this@FragmentBoard.login()
        }
    }

    // Получение данных пользователя
    fun getUser(localLogin: Login?) {
        viewModel.getUser { root: GetUser? ->

            if (!isAdded) return@getUser
            if (root == null) {
                // A null response retries with the same localLogin; each retry's callback repeats
                // the isAdded check.
                getUser(localLogin)
                return@getUser
            }

            val activity = requireActivity() as MainActivity
            val user = viewModel.user
            // If viewModel.user is null after a non-null response, nothing further happens and the
            // progress layout stays visible.
            if (user != null){
                val last_location = user.last_location
                if (last_location != null) {
                    // The last known position is handed on through actionLocation before any
                    // navigation.
                    viewModel.actionLocation.value = LatLng(last_location.lat, last_location.lng)
                }
                // замена фрагмента
                if (localLogin == null) {
                    // First run: the progress overlay is hidden, and the flow continues with
                    // FragmentBoardVideo in content_board.
                    binding.layoutProgress.visibility = View.GONE
                    requireActivity().supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_board, FragmentBoardVideo())
                        .commitAllowingStateLoss()
                    return@getUser
                }
                // Returning user: the board flow is skipped and the home screen opens.
                activity.openHome()
            }

        }
    }

}
