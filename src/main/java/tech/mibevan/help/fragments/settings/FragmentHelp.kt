/*
 * Shows a five-page tutorial in a ViewPager2 with a "current/5" counter. A Next button advances
 * the pages and closes the dialog after the last one, and cancel or empty-area taps also close it.
 * The field position is shared by the page-change callback, which records swipes, and the Next
 * handler, which increments it, so the two stay in step.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.HelpAdapter
import tech.mibevan.help.data.Help
import tech.mibevan.help.databinding.FragmentHelpBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentHelp: ModelFragment(R.layout.fragment_help) {

    lateinit var binding: FragmentHelpBinding
    /**
     * Index of the shown page, 0 to 4. As a field it outlives the view, and the pager is set back
     * to it below.
     */
    var position = 0
    val list = ArrayList<Help>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first because the list field outlives the view; without this, recreating the
        // view would append a second set of five pages.
        list.clear()
        list.add(Help(R.string.help_title_1, R.string.help_text_1, R.mipmap.image_tutorial_1))
        list.add(Help(R.string.help_title_2, R.string.help_text_2, R.mipmap.image_tutorial_2))
        list.add(Help(R.string.help_title_3, R.string.help_text_3, R.mipmap.image_tutorial_3))
        list.add(Help(R.string.help_title_4, R.string.help_text_4, R.mipmap.image_tutorial_4))
        list.add(Help(R.string.help_title_5, R.string.help_text_5, R.mipmap.image_tutorial_5))

        binding = FragmentHelpBinding.bind(view)

        val activity = requireActivity() as MainActivity

        binding.dialogEmpty.setOnClickListener {
            activity.onBackPressed()
        }

        binding.viewPager.adapter = HelpAdapter(list)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@FragmentHelp.position = position
                // The counter is one-based with a fixed total of 5; for example, page index 2
                // shows "3/5". The 5 here and in the Next handler must change if the list size
                // changes.
                binding.itemCount.text = "${position + 1}/5"
            }
        })

        binding.viewPager.currentItem = position

        binding.buttonCancel.setOnClickListener {
            activity.onBackPressed()
        }

        binding.buttonNext.setOnClickListener {
            // On the last page, position goes from 4 to 5, so the check fails and the dialog
            // closes instead of paging past the end.
            position++
            if(position < 5){
                binding.viewPager.currentItem = position
            }else{
                activity.onBackPressed()
            }
        }

    }

}
