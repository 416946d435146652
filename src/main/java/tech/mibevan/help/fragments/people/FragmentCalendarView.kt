/*
 * Date picker that lets the user choose a day from today back six days. It shares the choice
 * through viewModel.actionDate as a dd.MM.yyyy string, then closes itself.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogCalendarBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentCalendarView : ModelFragment(R.layout.fragment_dialog_calendar) {

    lateinit var binding: FragmentDialogCalendarBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDialogCalendarBinding.bind(view)

        val calendar = Calendar.getInstance()
        binding.calendarView.maxDate = calendar.timeInMillis
        // Calendar is lenient by default, so in early January subtracting six from the day of year
        // rolls into the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 6)
        binding.calendarView.minDate = calendar.timeInMillis
        val date = viewModel.actionDate.value

        if (date != null) {
            binding.calendarView.date =
                SimpleDateFormat("dd.MM.yyyy").parse(date).time
        }

        // The listener's month is zero-based like Calendar.MONTH, so it is set as is. The hour
        // kept from creation does not change the formatted day.
        binding.calendarView.setOnDateChangeListener { _, y, m, d ->
            calendar.set(Calendar.DAY_OF_MONTH, d)
            calendar.set(Calendar.MONTH, m)
            calendar.set(Calendar.YEAR, y)

            viewModel.actionDate.postValue(
                SimpleDateFormat("dd.MM.yyyy").format(
                    calendar.time
                )
            )

            requireActivity().onBackPressed()
        }
    }
}
