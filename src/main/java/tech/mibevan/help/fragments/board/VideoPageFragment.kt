/*
 * Shows one onboarding page chosen by the "position" argument: a caption, an optional image and a
 * bundled raw video that plays in a VideoView. Once the video is prepared, it is stored in the
 * shared view model's currentVideo and started, and its end is reported by posting true to
 * completeListener.
 */
package tech.mibevan.help.fragments.board

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.mibevan.help.R
import tech.mibevan.help.databinding.ItemBoardVideoBinding
import tech.mibevan.help.fragments.ModelFragment

class VideoPageFragment : ModelFragment(R.layout.item_board_video) {

    lateinit var binding: ItemBoardVideoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ItemBoardVideoBinding.bind(view)
        // Without arguments the page keeps its layout defaults and no video is loaded.
        arguments?.let {
            val videoItem: Int
            // Position 0 hides the image, and 1 shows the second image. Any other value, including
            // an out-of-range one, falls back to the third page.
            when (it.getInt("position")) {
                0 -> {
                    binding.itemImage.visibility = View.GONE
                    binding.itemText.text = "Locate your family and\nfriends in real time"
                    videoItem = R.raw.splash_1
                }
                1 -> {
                    binding.itemImage.visibility = View.VISIBLE
                    binding.itemText.text = "Stay informed when\nthey arrive or leave"
                    binding.itemImage.setImageResource(R.mipmap.image_board_video_2)
                    videoItem = R.raw.splash_2
                }
                else -> {
                    binding.itemImage.visibility = View.VISIBLE
                    binding.itemText.text = "Add places and track\nthem easily"
                    binding.itemImage.setImageResource(R.mipmap.image_board_video_3)
                    videoItem = R.raw.splash_3
                }
            }
            val uiScope = CoroutineScope(Dispatchers.Main)
            uiScope.launch {
                // Skips setup if the fragment was detached before the coroutine ran, since
                // requireActivity would throw then.
                if (!isAdded) return@launch
                // Builds a URI to the raw resource by its id within this app's package.
                val uri = Uri.parse("android.resource://${requireActivity().packageName}/$videoItem")
                binding.videoView.setVideoURI(uri)
                binding.videoView.setOnCompletionListener {
                    viewModel.completeListener.postValue(true)
                }
                binding.videoView.setOnPreparedListener { mp: MediaPlayer? ->
                    viewModel.currentVideo = binding.videoView
                    binding.videoView.requestFocus()
                    binding.videoView.start()
                }
                // Returning true marks errors as handled, so the completion listener is not called
                // after a playback error.
                binding.videoView.setOnErrorListener { mp, what, extra -> true }
            }
        }
    }

    override fun onDestroy() {
        binding.videoView.pause()
        binding.videoView.resume()
        super.onDestroy()
    }
}
