/*
 * Lists the device's contacts once contact access is granted, lets the user filter them by name,
 * and reports the tapped contact through actionContact. onResume either loads the list or asks for
 * the permission, and the permission result either loads it or hides the top bar. Each load builds
 * a new adapter and replaces the search field's watcher, so repeated loads leave a single active
 * filter. What a tap does next depends on the action argument.
 */
package tech.mibevan.help.fragments.invite

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.ContactsAdapter
import tech.mibevan.help.data.Contact
import tech.mibevan.help.databinding.FragmentDialogSearchContactsBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentSearchContacts : ModelFragment(R.layout.fragment_dialog_search_contacts) {

    /**
     * Read from the action argument in onViewCreated, where getInt gives 0 if the argument is
     * absent. A value of 0 goes back, 1 opens the send-invite screen, and any other value only
     * posts the contact.
     */
    var action = 0
    lateinit var binding: FragmentDialogSearchContactsBinding
    /** The search field's watcher for the latest list; a reload replaces it. */
    private var searchWatcher: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            action = getInt("action")
        }
        binding = FragmentDialogSearchContactsBinding.bind(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getContacts() {
        // The list arrives in a callback, and the fragment may have been removed by then, hence
        // the early return.
        viewModel.getContactList(requireContext()) {
            if (!isAdded) return@getContactList
            binding.progressCircular.visibility = View.GONE
            binding.recyclerContacts.layoutManager = LinearLayoutManager(requireContext())
            // postValue hands the contact to the main thread to be set later rather than setting
            // it at once, while the navigation below runs immediately.
            val adapter = ContactsAdapter(it) { item ->
                viewModel.actionContact.postValue(item)
                val mainActivity = requireActivity() as MainActivity
                when (action) {
                    0 -> {
                        mainActivity.onBackPressed()
                    }
                    1 -> {
                        // The backStack name this fragment received is passed on, so the next
                        // screen can pop back to the same entry.
                        val backStack = arguments?.getString("backStack") as String
                        val fragmentSendInviteTop = FragmentSendInviteTop().apply {
                            arguments = Bundle().apply {
                                putString("backStack", backStack)
                            }
                        }
                        mainActivity.open(fragmentSendInviteTop)
                    }
                }
            }
            binding.recyclerContacts.adapter = adapter
            // The old watcher must be removed first because getContacts runs on every resume and
            // from the permission result; otherwise old watchers would keep filtering stale lists
            // into stale adapters.
            binding.itemSearch.removeTextChangedListener(searchWatcher)
            searchWatcher = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // This is a case-insensitive substring match: typing "an" keeps "Ann" and
                    // "Diana" but not "Bob", and clearing the field restores the full list.
                    if (s.toString().isNotEmpty()) {
                        val filterList = ArrayList<Contact>()
                        it.forEach { contact ->
                            Log.e("tr", "name ${contact.name} - $s = ${contact.name.lowercase().indexOf(s.toString().lowercase()) >= 0}")
                            if (contact.name.lowercase().indexOf(s.toString().lowercase()) >= 0) {
                                filterList.add(contact)
                            }
                        }
                        val list = ArrayList<Contact>().apply {
                            addAll(filterList)
                        }
                        adapter.setList(list)
                    } else {
                        adapter.setList(it)
                    }
                    // The whole list is redrawn after each change, since the adapter receives no
                    // per-item change information.
                    adapter.notifyDataSetChanged()
                }

            }
            binding.itemSearch.addTextChangedListener(searchWatcher)
        }
    }

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the fragment is created.
     */
    private val activityResult: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean? ->
        when (isGranted) {
            true -> {
                getContacts()
            }
            false -> (requireActivity() as MainActivity).hideTop()
            // A null result leaves the screen as it is.
            null -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to the screen reloads the contacts when access
        // exists and asks again when it does not.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED) {
            Log.e("tr", "permissions checkSelfPermission")
            getContacts()
        } else {
            Log.e("tr", "permissions else")
            activityResult.launch(Manifest.permission.READ_CONTACTS)
        }
    }
}
