/*
 * Lets the user pick a profile photo, either from a grid of device images or by taking a new
 * camera picture, and then uploads it through the shared view model. When the view is created, it
 * checks storage permissions and requests any that are missing. Only after both are granted does
 * it scan the media store into per-bucket folders and one combined list. A header toggle switches
 * between the combined grid and the folder list, and choosing a folder replaces the list with that
 * folder's grid. Every grid starts with a camera tile, and both gallery taps and a successful
 * capture end in uploadPhoto.
 */
package tech.mibevan.help.fragments.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.line.data.ImageFolder
import com.line.data.Photo
import com.line.data.PictureFacer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import tech.mibevan.help.R
import tech.mibevan.help.adapters.GalleryFolderAdapter
import tech.mibevan.help.adapters.GalleryPhotoAdapter
import tech.mibevan.help.data.CameraPhoto
import tech.mibevan.help.databinding.FragmentDialogPhotosBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentPhotos : ModelFragment(R.layout.fragment_dialog_photos) {

    /**
     * Set in onViewCreated, so any method that touches views must run after that.
     */
    lateinit var binding: FragmentDialogPhotosBinding

    // 0 - all photos grid, 1 - folder list
    var mode = 0
    /**
     * Gathers every scanned image across all buckets in cursor order, newest first. loadFolders
     * fills it, and mode 0 shows it.
     */
    val allFolder = ImageFolder()
    /**
     * Per-bucket folders, replaced each time the LiveData from loadFolders emits; the folder list
     * in mode 1 reads it.
     */
    var folders = ArrayList<ImageFolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogPhotosBinding.bind(view)

        binding.itemType.setOnClickListener {
            // Flips between 0 and 1, then swaps the trailing arrow: down for the grid, up for the
            // folder list.
            mode = if (mode == 0) 1 else 0
            when (mode) {
                0 -> {
                    binding.itemType.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.ic_arrow_down_photos, null),
                        null
                    )
                }
                1 -> {
                    binding.itemType.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        resources.getDrawable(R.drawable.ic_arrow_up_photos, null),
                        null
                    )
                }
            }
            // Rebuilds the layout manager and adapter for the new mode once the icon is updated.
            initMode()
        }

        // Starts the permission check that gates the media scan.
        init()

    }

    fun initMode(){
        when (mode) {
            0 -> {
                binding.recyclerViewPhotos.layoutManager = GridLayoutManager(requireContext(), 3)
                // Posted so the RecyclerView has been laid out and measuredWidth is known; each
                // cell gets a third, e.g. a 1080 px wide view gives 360 px cells.
                binding.recyclerViewPhotos.post {

                    val width = binding.recyclerViewPhotos.measuredWidth / 3

                    val arrayList = ArrayList<Photo>()

                    // The camera tile always comes first, so images sit one position later in the
                    // adapter than in the source list.
                    arrayList.add(CameraPhoto())
                    arrayList.addAll(allFolder.list)

                    // The first callback uploads the tapped image's path; the second launches the
                    // camera.
                    binding.recyclerViewPhotos.adapter = GalleryPhotoAdapter(requireContext(), arrayList, width, { item ->
                        uploadPhoto(item.picturePath)
                    }, { dispatchTakePictureIntent() })
                }
            }
            1 -> {
                binding.recyclerViewPhotos.layoutManager = LinearLayoutManager(requireContext())

                // Tapping a folder swaps this list for a three-column grid of that folder's images
                // while mode stays 1, so the next header tap switches to the all-photos grid.
                binding.recyclerViewPhotos.adapter = GalleryFolderAdapter(requireContext(), folders) { pos ->
                    binding.recyclerViewPhotos.post {
                        binding.recyclerViewPhotos.layoutManager = GridLayoutManager(requireContext(), 3)
                        val width = binding.recyclerViewPhotos.measuredWidth / 3
                        val arrayList = ArrayList<Photo>()
                        arrayList.add(CameraPhoto())
                        arrayList.addAll(folders[pos].list)
                        binding.recyclerViewPhotos.adapter = GalleryPhotoAdapter(requireContext(), arrayList, width, { item ->
                            uploadPhoto(item.picturePath)
                        }, { dispatchTakePictureIntent() })
                    }
                }
            }
        }
    }

    fun uploadPhoto(path: String) {
        // Closes this screen before the upload starts; the result arrives later in the callback.
        requireActivity().onBackPressed()
        // Only the first returned image becomes the avatar. The cached user is updated and posted
        // to actionUpdateUser, and nothing happens when the response, its data or the user is
        // null.
        viewModel.setUserPhoto(File(path)) { ids ->
            ids?.data?.let { data ->
                val image = data[0]
                viewModel.user.let {
                    if (it != null) {
                        it.avatar_image = image
                        viewModel.actionUpdateUser.postValue(it)
                    }
                }
            }
        }
    }

    fun initPhotos() {
        // postValue in loadFolders delivers on the main thread after this call returns, so folders
        // is replaced later rather than here.
        loadFolders().observeForever {
            folders = it
        }
        // Runs at once; mode 0 reads allFolder, which loadFolders has already filled
        // synchronously.
        initMode()
    }

    fun init() {
        // Scans directly only when both read and write storage permissions are granted; otherwise
        // it requests them and activityResult continues from there.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initPhotos()
        } else {
            activityResult.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }

    }

    /**
     * Absolute path of the latest camera target file, set by createImageFile and read when the
     * camera returns RESULT_OK.
     */
    var currentPhotoPath: String? = null

    private fun createImageFile(): File {
        // Names the file by local time down to the second in yyyyMMdd_HHmmss form.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = requireActivity().cacheDir
        val image = File(storageDir, "$timeStamp.jpg")
        currentPhotoPath = image.absolutePath
        return image
    }

    private val activityResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Scans only when every requested permission came back granted; a single denial leaves
            // the screen without photos.
            var back = true
            it.entries.forEach { permission ->
                if (!permission.value) back = false
            }
            if (back) {
                initPhotos()
            }
        }

    private val activityResultCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The camera wrote into the file at currentPhotoPath through EXTRA_OUTPUT, so that
            // path is what gets uploaded.
            currentPhotoPath?.let { uploadPhoto(it) }
        }
    }

    /**
     * Queries the media store for path, name and bucket, newest first, and groups rows by folder
     * path while also appending each row to allFolder. The grouped list is posted to a new
     * LiveData.
     */
    private fun loadFolders(): MutableLiveData<ArrayList<ImageFolder>> {
        val folders = MutableLiveData<ArrayList<ImageFolder>>()
        val folder = ArrayList<ImageFolder>()
        val cache: ArrayList<String> = ArrayList()
        val projection = arrayOf<String?>(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID
        )
        val cursor = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null) {
            cursor.moveToFirst()
            do {
                try {
                    val imageFolder = ImageFolder()

                    val fileName =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val bucket =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                    val picturePath =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))

                    val f = PictureFacer(fileName, picturePath)
                    allFolder.list.add(f)

                    // Cuts the path at the last occurrence of bucket plus slash to get the parent
                    // directory, e.g. /storage/emulated/0/DCIM/Camera/a.jpg with bucket Camera
                    // gives /storage/emulated/0/DCIM/, so path becomes
                    // /storage/emulated/0/DCIM/Camera/.
                    val datasetName = picturePath.substring(0, picturePath.lastIndexOf(bucket + "/")) //folder location

                    val path = datasetName + bucket + "/"
                    // cache holds the folder paths seen so far. The first image of a path creates
                    // its folder, and later images are appended to the matching folder by a linear
                    // search.
                    if (!cache.contains(path)) {
                        cache.add(path)
                        imageFolder.name = bucket
                        imageFolder.path = path
                        imageFolder.list.add(f)
                        folder.add(imageFolder)
                    } else {
                        for (i in 0 until folder.size) {
                            if (folder[i].path == path) {
                                folder[i].list.add(f)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // A row that throws, such as one with a null column or a bucket name not found
                    // in its path, is logged and skipped, and scanning moves on to the next row.
                    e.printStackTrace()
                }

            } while (cursor.moveToNext())
            cursor.close()
        }
        folders.postValue(folder)

        return folders
    }

    internal fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no installed app handles the capture intent.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            createImageFile().also {
                // The authority is the package name plus .provider; the content URI lets the
                // camera app write into the cache file.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activityResultCamera.launch(takePictureIntent)
            }
        }

    }

}
