package tech.mibevan.help.fragments.invite

import tech.mibevan.help.R

/**
 * The send-invite form shown in the top sheet; action 1 makes the country and contact pickers
 * reopen it after a pick.
 */
class FragmentSendInviteTop : FragmentSendInviteBase(R.layout.fragment_dialog_send_invite_top) {
    override val action = 1
}
