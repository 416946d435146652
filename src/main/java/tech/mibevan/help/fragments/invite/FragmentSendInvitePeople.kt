/*
 * Invite-sending screen for people that reuses the shared base fragment with action 0. Focusing
 * the number field expands the people panel of the map screen, and clearFocus lets a caller toggle
 * whether that field can take focus.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.util.Log
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.fragments.HomeFragmentMap

class FragmentSendInvitePeople : FragmentSendInviteBase(R.layout.fragment_dialog_send_invite) {
    override val action = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = (requireActivity() as MainActivity)

        binding.editNumber.setOnFocusChangeListener { _, b ->
            if (b) {
                val fr = act.supportFragmentManager.findFragmentById(R.id.main_content)
                if (fr == null || fr is HomeFragmentMap) {
                    (fr as? HomeFragmentMap)?.fragmentPeople?.showFull()
                }
            }
        }
    }

    /**
     * Passing false stops the number field from taking focus by touch or otherwise; passing true
     * restores both.
     */
    fun clearFocus(f: Boolean) {
        Log.e("tr","clear focus")
        binding.editNumber.isFocusableInTouchMode = f
        binding.editNumber.isFocusable = f
    }
}
