/*
 * Shows a searchable list of countries, and picking one posts it to the shared view model's
 * actionCountry. After the pick, the "action" argument decides whether to go back or open
 * FragmentSendInviteTop. The list is loaded once from the view model, and the search field narrows
 * it in place.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.CountriesAdapter
import tech.mibevan.help.data.Country
import tech.mibevan.help.databinding.FragmentDialogSearchCountryBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentSearchCountry: ModelFragment(R.layout.fragment_dialog_search_country) {

    lateinit var binding: FragmentDialogSearchCountryBinding
    /**
     * 0 returns to the previous screen after a pick and 1 opens the invite screen; any other value
     * only posts the country.
     */
    var action = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, action keeps its default of 0.
        if(arguments != null)
            action = requireArguments().getInt("action")
        binding = FragmentDialogSearchCountryBinding.bind(view)
        val list = viewModel.getCountriesList(requireContext())
        binding.recyclerCountries.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CountriesAdapter(list){ country ->
            viewModel.actionCountry.postValue(country)
            Log.e("tr", "country put ${country.name}")
            val activity = requireActivity() as MainActivity
            when (action) {
                0 -> activity.onBackPressed()
                1 -> {
                    // With action 1, a "backStack" string argument must be present, since the !!
                    // throws when a country is picked without it.
                    val backStack = arguments?.getString("backStack")!!
                    activity.open(FragmentSendInviteTop().apply {
                        arguments = bundleOf("backStack" to backStack)
                    })
                }
            }
        }
        binding.recyclerCountries.adapter = adapter
        binding.itemSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // Matching is a case-insensitive substring test, so "an" keeps both "Germany" and
                // "Iran"; an empty field restores the full list.
                if(p0.toString().isNotEmpty()){
                    val filteredNames: ArrayList<Country> = ArrayList()
                    for (s in list) {
                        val res = s.name.lowercase().contains(p0.toString().lowercase())
                        Log.e("tr", "name ${s.name} - $p0 = $res")
                        if (res) {
                            filteredNames.add(s)
                        }
                    }
                    // The adapter receives a new list built from the matches, while the empty case
                    // passes the original list itself.
                    adapter.setList(ArrayList(filteredNames))
                } else
                    adapter.setList(list)
                // The whole list is refreshed because any rows may have been added or removed.
                adapter.notifyDataSetChanged()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }
}
