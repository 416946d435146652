/*
 * Runs a three-page onboarding pager whose progress bars follow the playback of
 * viewModel.currentVideo, read every 100 ms on the main looper. Continue, or the "next" area, logs
 * the current page and posts completeListener. The observer of completeListener then advances the
 * pager, or after the third page swaps the board content for FragmentBoardName. Selecting a page
 * fills the earlier bars, empties the current and later ones and restarts the polling. onDestroy
 * stops the polling.
 */
package tech.mibevan.help.fragments.board

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import tech.mibevan.help.App
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentBoardVideoBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentBoardVideo : ModelFragment(R.layout.fragment_board_video) {
    lateinit var binding: FragmentBoardVideoBinding
    /**
     * Last page reported by pageCallback; the polling runnable and playVideo read it.
     */
    var pagePosition = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBoardVideoBinding.bind(view)
        binding.itemTerms.setOnClickListener {Utils.open(requireContext(), getString(R.string.terms) )  }
        binding.itemPrivacy.setOnClickListener {Utils.open(requireContext(), getString(R.string.privacy) )  }
        binding.viewNext.setOnClickListener {
            // Routing through Continue makes the next area share its logging and completion path.
            binding.buttonContinue.performClick()
        }
        binding.viewPrev.setOnClickListener {
            if(binding.viewPager.currentItem >0){
                binding.viewPager.currentItem =binding.viewPager.currentItem-1
            }
        }


        binding.buttonContinue.setOnClickListener {
            when (binding.viewPager.currentItem) {
                0 -> App.sendLog("Onboarding_1")
                1 -> App.sendLog("Onboarding_2")
                2 -> App.sendLog("Onboarding_3")
            }
            // postValue delivers on the main thread later, where the observer below calls
            // playVideo.
            viewModel.completeListener.postValue(true)
        }
        startHandler()
        viewModel.completeListener.observe(viewLifecycleOwner) {
            playVideo()
        }
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(pageCallback)

    }

    override fun onResume() {
        super.onResume()

    }

    fun playVideo() {
        // Pages 0 and 1 scroll smoothly to the next page. On page 2 the name screen replaces
        // R.id.content_board, committed so that it does not throw after the state is saved.
        if (pagePosition < 2) {
            binding.viewPager.setCurrentItem(pagePosition + 1, true)
        } else {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_board, FragmentBoardName())
                .commitAllowingStateLoss()
        }
    }

    fun setPercent(percent: Int, position: Int) {
        // Any position other than 0 or 1 drives the third bar.
        val indicator = when (position) {
            0 -> binding.indicator1
            1 -> binding.indicator2
            else -> binding.indicator3
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            indicator.setProgress(percent, true)
        else
            indicator.progress = percent
    }

    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Each run updates the current page's bar and posts itself again, so the loop continues until
     * removeCallbacks stops it.
     */
    val runnable = Runnable {
        setPercent(percent, pagePosition)
        startHandler()
    }

    fun startHandler() {
        handler.postDelayed(runnable, 100)
    }

    /**
     * Progress of the current video as a whole percent; for example 1500 of 6000 gives 25. With no
     * video it stays 0.
     */
    val percent: Int
        get() {
            var percent = 0F
            viewModel.currentVideo?.let { video ->
                percent = ((video.currentPosition.toFloat() / video.duration.toFloat()) * 100)
            }
            return percent.toInt()
        }


    val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Removing the pending run before startHandler below keeps only one polling chain
            // alive.
            handler.removeCallbacks(runnable)
            pagePosition = position
            // For example, selecting page 1 fills the first bar and empties the second and third.
            when (position) {
                0 -> {
                    setPercent(0, 0)
                    setPercent(0, 1)
                    setPercent(0, 2)
                }
                1 -> {
                    setPercent(100, 0)
                    setPercent(0, 1)
                    setPercent(0, 2)
                }
                else -> {
                    setPercent(100, 0)
                    setPercent(100, 1)
                    setPercent(0, 2)
                }
            }
            startHandler()
            super.onPageSelected(position)
        }
    }


    override fun onDestroy() {
        // Stops the loop so the runnable no longer touches the views once the fragment is gone.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }


    //    ---------------------------Adapter-------------------------------------------------------
    class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Three pages, matching the three bars and the 0 to 2 cases above.
         */
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return VideoPageFragment().apply {
                arguments = Bundle().apply {
                    // The page index goes to VideoPageFragment under the "position" key.
                    putInt("position", position)
                }
            }
        }
    }
}
