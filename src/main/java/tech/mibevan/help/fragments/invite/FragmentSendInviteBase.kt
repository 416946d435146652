/*
 * Base screen for entering a phone number and turning it into the pending contact in the shared
 * view model. A text watcher finds a country's dial code at the start of the typed number, stores
 * that country in actionCountry and strips the code, while an observer shows the chosen country's
 * row. The pay button runs showRateDialog and then builds a Contact from the number and code,
 * posts it to actionContact and replaces a container chosen by backStack with
 * FragmentSearchContact.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.Contact
import tech.mibevan.help.databinding.DialogRateAppBinding
import tech.mibevan.help.databinding.FragmentDialogSendInviteTopBinding
import tech.mibevan.help.fragments.ModelFragment

/**
 * Subclasses give the layout id and the action value that is forwarded to the country and contact
 * search screens.
 */
abstract class FragmentSendInviteBase(res: Int) : ModelFragment(res) {

    lateinit var binding: FragmentDialogSendInviteTopBinding
    abstract val action: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "People" when there are no arguments or the key is missing, which also
        // picks the People branch below.
        val backStack = arguments?.getString("backStack", "People") ?: "People"

        binding = FragmentDialogSendInviteTopBinding.bind(view)

        val activity = requireActivity() as MainActivity

        // Swallow clicks on the root so they do not reach the views underneath
        binding.root.setOnClickListener {
        }

        binding.layoutCountry.setOnClickListener {
            binding.editNumber.clearFocus()
            val fragment = FragmentSearchCountry().apply {
                arguments = Bundle().apply {
                    putInt("action", this@FragmentSendInviteBase.action)
                    putString("backStack", backStack)
                }
            }
            activity.open(fragment)
        }
        binding.buttonContacts.setOnClickListener {
            binding.editNumber.clearFocus()
            val fragment = FragmentSearchContacts().apply {
                arguments = Bundle().apply {
                    putInt("action", this@FragmentSendInviteBase.action)
                    putString("backStack", backStack)
                }
            }
            activity.open(fragment)
        }

        // Stays disabled until the watcher sees a non-empty number.
        binding.buttonPay.isEnabled = false
        binding.buttonPay.setOnClickListener {
            Utils.hideKeyboard(it)
            binding.editNumber.clearFocus()
            showRateDialog {
                // The listener can run after the dialog closes, when the fragment may already be
                // detached, so views and requireActivity are only touched while added.
                if (!isAdded) return@showRateDialog
                val phone = binding.editNumber.text.toString()
                val phones = arrayListOf<String>()
                // With the country row showing, the code is joined to the local part, e.g. code
                // "+44" and field "20" give "+4420".
                phones.add(
                    if (binding.layoutCountry.visibility == View.VISIBLE)
                        binding.countryCode.text.toString() + phone
                    else
                        phone
                )

                // Keeps the name of any contact already in the view model and swaps in only the
                // new phone list.
                val contact =
                    Contact(viewModel.actionContact.value?.name ?: "", phones)
                viewModel.actionContact.postValue(contact)

                // backStack chooses the container, "People" for contentPeoples, "Place" for
                // contentPlaces and any other value for contentSetting, and the same string tags
                // the back stack entry.
                when (backStack) {
                    "People" -> {
                        if (isAdded) requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.contentPeoples, FragmentSearchContact().apply {
                                arguments = Bundle().apply {
                                    putString("backStack", backStack)
                                }
                            }).addToBackStack(backStack).commitAllowingStateLoss()
                    }
                    "Place" -> {
                        if (isAdded) requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.contentPlaces, FragmentSearchContact().apply {
                                arguments = Bundle().apply {
                                    putString("backStack", backStack)
                                }
                            }).addToBackStack(backStack).commitAllowingStateLoss()
                    }
                    else -> {
                        if (isAdded) requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.contentSetting, FragmentSearchContact().apply {
                                arguments = Bundle().apply {
                                    putString("backStack", backStack)
                                }
                            }).addToBackStack(backStack).commitAllowingStateLoss()
                    }
                }

                activity.hideTop()
            }
        }

        // Loaded once and scanned by the watcher on each text change.
        val original_countries = viewModel.getCountriesList(requireContext())

        binding.editNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val number = s.toString()
                    // When the field is empty or lacks "+" and no country row shows, the else
                    // branch adds "+", so clearing the field leaves "+" and enables the button.
                    if (number.startsWith("+") || binding.layoutCountry.visibility != View.GONE) {
                        // Tries prefixes from two characters up, so "+4420" checks "+4", then
                        // "+44", and so on until one equals a dial_code.
                        for (i in 2..number.length) {
                            val code = number.substring(0, i)

                            for (country in original_countries) {
                                if (country.dial_code == code) {
                                    // Set at once, so the country row shows before the rewritten
                                    // text comes back through this watcher.
                                    viewModel.actionCountry.value = country
                                    // setText calls this watcher again with the shortened text,
                                    // and that inner call enables the button and moves the cursor,
                                    // which is why the outer call returns here.
                                    binding.editNumber.setText(number.replace(code, ""))
                                    return
                                }
                            }
                        }
                    } else {
                        // Also calls the watcher again with the "+" text before this call goes on
                        // with the old value.
                        binding.editNumber.setText("+$number")
                    }

                    binding.buttonPay.isEnabled = number.length > 0
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                // setText puts the cursor at the start, so it is moved back to the end after each
                // change.
                binding.editNumber.setSelection(binding.editNumber.text.toString().length)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewModel.actionCountry.observe(viewLifecycleOwner) { country ->
            if (country != null) {
                binding.layoutCountry.visibility = View.VISIBLE
                binding.countryFlag.text = country.flag
                binding.countryCode.text = country.dial_code
            }
        }

        // Fills the country row straight away from any country already chosen, before the
        // observer's first delivery.
        val current = viewModel.actionCountry.value
        if (current != null) {
            binding.layoutCountry.visibility = View.VISIBLE
            binding.countryFlag.text = current.flag
            binding.countryCode.text = current.dial_code
        }

        // Also runs when the pay action posts a contact, writing its first phone back into the
        // field while this view is alive.
        viewModel.actionContact.observe(viewLifecycleOwner) { contact ->
            if (contact != null)
                binding.editNumber.setText(contact.phones[0])
        }
    }

    /**
     * Runs listener after the rating dialog, or at once if it was already shown. When
     * viewModel.localLogin is null, listener is never called, so the pay action does nothing.
     */
    fun showRateDialog(listener: ((rated: Boolean) -> Unit))
    {
        // A missing login skips both the dialog and the listener.
        var user = viewModel.localLogin
        if (user != null)
        {
            if (!user.dialog_rate)
            {
                // The flag is set and saved before the dialog opens, so later calls go straight to
                // the listener.
                user.dialog_rate = true
                viewModel.updateUser(user)

                var binding = DialogRateAppBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_rate_app, null, false))
                // Not cancelable, so it can only be closed by one of the buttons below.
                var dialog = AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setView(binding.root)
                    .show()

                binding.buttonNot.setOnClickListener {
                    dialog.dismiss()
                    listener(true)
                }

                binding.star1.setOnClickListener {
                    // Stars one to three pass indexes 0 to 2 to setStarCount, and its callback
                    // runs the listener and closes the dialog.
                    Utils.setStarCount(0, binding.stars) {
                        listener(true)
                        dialog.dismiss()
                    }
                }
                binding.star2.setOnClickListener {
                    Utils.setStarCount(1, binding.stars) {
                        listener(true)
                        dialog.dismiss()
                    }
                }
                binding.star3.setOnClickListener {
                    Utils.setStarCount(2, binding.stars) {
                        listener(true)
                        dialog.dismiss()
                    }
                }
                binding.star4.setOnClickListener {
                    Utils.setStarCount(3, binding.stars) {
                        // The two highest stars open the market page and close the dialog without
                        // running the listener.
                        Utils.openMarketPage(requireContext())
                        dialog.dismiss()
                    }
                }
                binding.star5.setOnClickListener {
                    Utils.setStarCount(4, binding.stars) {
                        Utils.openMarketPage(requireContext())
                        dialog.dismiss()
                    }
                }

                // Clears the window background so only the inflated layout is drawn.
                dialog.window?.setBackgroundDrawable(null)
            }
            else
            {
                listener(true)
            }
        }
    }
}
