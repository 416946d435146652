/*
 * Shows one day's timeline of a person's history, with buttons to step a day back or forward and a
 * date label that opens the picker. Day steps and the picker only post a new dd.MM.yyyy string to
 * viewModel.actionDate; the label and buttons change when initDate is called with it. A caller
 * runs startLoading, which empties the list and shows spinners, then init with the loaded items.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.TimeLineAdapter
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.People
import tech.mibevan.help.data.PreviewButton
import tech.mibevan.help.data.TimeLine
import tech.mibevan.help.databinding.FragmentDialogHistoryListBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentHistoryList : ModelFragment(R.layout.fragment_dialog_history_list) {

    lateinit var binding: FragmentDialogHistoryListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogHistoryListBinding.bind(view)

        val calendar = Calendar.getInstance()
        // The text of itemDate, in dd MMM yyyy, is the shown day. The step buttons and init parse
        // it back, so its format must match those parsers.
        binding.itemDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.time)

        binding.timeButtonForward.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("dd MMM yyyy").parse(binding.itemDate.text.toString())
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1)
            val stDate = SimpleDateFormat("dd.MM.yyyy").format(calendar.time)
            viewModel.actionDate.postValue(stDate)
        }

        binding.timeButtonPreview.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("dd MMM yyyy").parse(binding.itemDate.text.toString())
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1)
            val stDate = SimpleDateFormat("dd.MM.yyyy").format(calendar.time)
            viewModel.actionDate.postValue(stDate)
        }

        binding.itemDate.setOnClickListener {
            val act = requireActivity() as MainActivity
            act.open(FragmentCalendarView())
        }
    }

    fun startLoading() {
        (binding.recyclerViewPhotos.adapter as TimeLineAdapter?)?.list?.let {
            // The adapter's own list is cleared in place so the old rows vanish at once, before
            // init sets a new adapter.
            it.clear()
        }
        binding.recyclerViewPhotos.adapter?.notifyDataSetChanged()
        binding.layoutEmptyRotCenter.visibility = View.VISIBLE
        binding.layoutEmptyRotTop.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
        binding.layoutEmptyCenter.visibility = View.GONE
        binding.progressCircularCenter.visibility = View.VISIBLE
        binding.progressCircular.visibility = View.VISIBLE
    }

    fun showEmpty(alpha: Float) {
        // Cross-fade of the two placeholders: an alpha of 0.25 gives the top one 0.75 and the
        // center one 0.25.
        binding.layoutEmptyRotTop.alpha = 1 - alpha
        binding.layoutEmptyRotCenter.alpha = alpha
    }

    fun init(people: People, list: ArrayList<BaseItem>) {
        binding.progressCircular.visibility = View.GONE
        binding.progressCircularCenter.visibility = View.GONE

        // On an empty list, the rotating placeholders that startLoading showed stay visible
        // alongside the empty layouts.
        if (list.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutEmptyCenter.visibility = View.VISIBLE
        } else {
            binding.layoutEmptyRotCenter.visibility = View.GONE
            binding.layoutEmptyRotTop.visibility = View.GONE
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutEmptyCenter.visibility = View.GONE

            val calendar = Calendar.getInstance()
            // passDay is six days ago. A later shown day gets a button row to step back. The year
            // counts too, so days either side of New Year compare in order.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 6)
            val passDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            calendar.time = SimpleDateFormat("dd MMM yyyy").parse(binding.itemDate.text.toString())
            val proDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)

            // For example, with passDay at Y*1000+100, a shown day of Y*1000+101 adds the row,
            // while day 100 itself does not. The row is appended to the caller's list.
            if (proDay > passDay)
                list.add(PreviewButton())
        }

        val adapter = TimeLineAdapter(list, {
            FragmentShowTrack().apply {
                arguments = Bundle().apply {
                    // The first callback opens the track screen for a tapped row inside
                    // contentPeoples on the People back stack. The cast assumes only TimeLine rows
                    // trigger it.
                    putSerializable("item", it as TimeLine)
                    putSerializable("people", people)
                }
            }.also {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.contentPeoples, it)
                    .addToBackStack("People")
                    .commitAllowingStateLoss()
            }
        }, {
            binding.timeButtonPreview.performClick()
        })
        binding.recyclerViewPhotos.adapter = adapter
        binding.recyclerViewPhotos.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Sets the label to the given dd.MM.yyyy day and shows only the step buttons that stay inside
     * the seven-day range.
     */
    fun initDate(date: String) {
        val calendar = Calendar.getInstance()
        val toDate = calendar.get(Calendar.DAY_OF_YEAR)
        calendar.set(Calendar.DAY_OF_YEAR, toDate - 6)
        val passDay = calendar.get(Calendar.DAY_OF_YEAR)
        calendar.time = SimpleDateFormat("dd.MM.yyyy").parse(date)

        // Only the day of year is compared, not the year. A date six days back hides the back
        // button, today's date hides the forward button, and any other day shows both.
        when (calendar.get(Calendar.DAY_OF_YEAR)) {
            passDay -> {
                binding.timeButtonPreview.visibility = View.GONE
                binding.timeButtonForward.visibility = View.VISIBLE
            }
            toDate -> {
                binding.timeButtonPreview.visibility = View.VISIBLE
                binding.timeButtonForward.visibility = View.GONE
            }
            else -> {
                binding.timeButtonPreview.visibility = View.VISIBLE
                binding.timeButtonForward.visibility = View.VISIBLE
            }
        }

        // SimpleDateFormat formats a Long of epoch milliseconds as a date, giving the dd MMM yyyy
        // text that the step buttons parse.
        binding.itemDate.text = SimpleDateFormat("dd MMM yyyy").format(calendar.timeInMillis)
    }
}
