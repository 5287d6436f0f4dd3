/*
 * Lets a fragment get an image from the camera or the gallery and hands it over as a local file.
 * showSourceChooser opens a list dialog, and the choice either goes through a permission request
 * or opens the system picker or content launcher directly. onImagePicked copies picked content
 * into the app cache. It then passes GIFs within a size limit straight to onFileReady and sends
 * other images through GalleryHelper. Failures reach onErrorCallback.
 */
package app.gallery2

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.account2.UiModule
import app.async.FragmentUtils
import app.callbacks.GalleryResultCallback
import app.io.StreamUtils
import app.logging3.AppLog
import app.multiaccount.PrefsManager
import app.prefs.PickerPreferences
import app.resources.ArrayResourceIds
import app.resources.StringIds
import reports.detail.pager.MultiCallbackHandler
import app.util2.PermissionRequester
import com.ecwid.android.intercommunication.AbstractApplication
import com.ecwid.android.ui.components.dialogs.ListDialogFragment
import com.ecwid.android.utils.NonFatalExceptionsManager
import files.FileUris
import image.ImageType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.SecureRandom
import java.util.Locale
import trace.GetContentContract
import trace.PickVisualMediaContract

/**
 * preferences backs lastCameraResultUri and defaults to the default preferences file.
 */
class PhotoPickerHelper(
    private val fragment: Fragment,
    private val useNewPicker: Boolean = false,
    private val imageType: ImageType = ImageType.PRODUCT_IMAGE,
    preferences: SharedPreferences? = PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT)
) {
    enum class ImageLoadError { FILE_TOO_LARGE, UNKNOWN_ERROR }

    /**
     * Created on first use, so requireContext runs only when an image is loaded, not during
     * construction.
     */
    private val imageLoaderLazy by lazy {
        GalleryHelper(fragment.requireContext(), imageType)
    }

    /**
     * Both are lateinit, so reading one before the caller assigns it throws
     * UninitializedPropertyAccessException; set both before any result can arrive.
     */
    lateinit var onFileReady: (File, String) -> Unit
    lateinit var onErrorCallback: (ImageLoadError) -> Unit

    private val random = SecureRandom()

    /**
     * Content URIs are resolved through the resolver, and other URIs, bare file paths included, by
     * extension. A path ending in .gif yields image/gif, and an unknown or missing type yields
     * image/jpeg.
     */
    fun getMimeType(uri: Uri): String = when (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        true -> fragment.requireContext().contentResolver.getType(uri) ?: DEFAULT_MIME_TYPE
        false -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
        ) ?: DEFAULT_MIME_TYPE
    }

    val appContext: AbstractApplication = UiModule.application
    /**
     * openCamera is passed as the action tied to the camera permission request.
     */
    private val cameraPermission = PermissionRequester(
        fragment,
        PermissionRequester.PermissionRequest.SinglePermission(Manifest.permission.CAMERA),
        PermissionRequester.ActionOnPermission(StringIds.alert_permission_needed_camera_photos, ::openCamera)
    )

    /**
     * Built only below Android N; from N on, onSelection opens the picker without asking for
     * storage access, so this stays null.
     */
    private val storagePermission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            PermissionRequester(
                fragment,
                PermissionRequester.PermissionRequest.SinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE),
                PermissionRequester.ActionOnPermission(
                    StringIds.alert_permission_needed_camera_add_files,
                    OpenGalleryForChooseFunction(this)
                )
            )
        } else {
            null
        }

    // Uri of the last photo requested from the camera, kept in preferences
    var lastCameraResultUri: Uri? by PickerPreferences(preferences)

    private val logger = AppLog.createTag(this)

    /**
     * All three launchers are registered during construction, so the helper must be created before
     * the fragment moves past its created state.
     */
    private val cameraLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture(), MultiCallbackHandler(this))

    @SuppressLint("NewApi")
    private val photoPickerLauncher = fragment.registerForActivityResult(
        PickVisualMediaContract(),
        GalleryResultCallback(this)

    )

    private val galleryLauncher =
        fragment.registerForActivityResult(GetContentContract(), GalleryResultCallback(this))

    @SuppressLint("NewApi")
    fun openPicker() {
        logger.a(
            "user requested photo picker. isNewPickerAvailable = ${PickVisualMediaContract.PickerAvailability.isAvailable()}",
            null
        )
        // One request serves both launchers; useNewPicker alone chooses which one is launched.
        val request = PickVisualMediaRequest(PickVisualMediaContract.PickerMode)
        if (useNewPicker) {
            photoPickerLauncher.launch(request)
        } else {
            galleryLauncher.launch(request)
        }
    }

    fun onImagePicked(imageUri: Uri) {
        val extension = getMimeType(imageUri).removePrefix("image/")
        // A timestamp plus a random int keeps names distinct, e.g. image/png gives
        // "<millis><int>.png"; the int may be negative.
        val imageFileName = "${System.currentTimeMillis()}${random.nextInt()}.$extension"
        val imageFile = File("${appContext.cacheDir.absolutePath}${File.separator}$imageFileName")
        if (!imageFile.exists()) {
            imageFile.parentFile?.mkdirs()
        }

        // Copy the picked content into the cache directory
        val tempImageFileAbsPath =
            try {
                // A failed open or copy, including the resolver's FileNotFoundException, surfaces
                // as IOException and turns the path into null.
                appContext.contentResolver.openInputStream(imageUri)?.use { input ->
                    FileOutputStream(imageFile).use { output -> StreamUtils.copyStream(input, output) }
                }
                imageFile.path
            } catch (e: IOException) {
                NonFatalExceptionsManager.reportNonFatal(e)
                null
            }

        // The copy's type is judged again from its own path, so by the extension chosen above; a
        // GIF source gives image/gif here.
        if (tempImageFileAbsPath == null) {
            com.android.billingclient.api.a_2.c(logger, "GalleryHelper: trying to load file that couldn't be found")
            onErrorCallback(ImageLoadError.UNKNOWN_ERROR)
        } else if (getMimeType(Uri.parse(tempImageFileAbsPath)) == GIF_MIME_TYPE) {
            val gifFile = File(tempImageFileAbsPath)
            // GIFs skip GalleryHelper and are delivered as the copied file; FILE_TOO_LARGE arises
            // only in this branch.
            if (gifFile.length() <= GIF_MAX_FILE_SIZE_BYTES) {
                onFileReady(gifFile, GALLERY_EXTERNAL_NAME)
            } else {
                com.android.billingclient.api.a_2.c(logger, "GalleryHelper: trying to load file that exceeds size limit")
                onErrorCallback(ImageLoadError.FILE_TOO_LARGE)
            }
        } else {
            loadImage(tempImageFileAbsPath, GALLERY_EXTERNAL_NAME)
        }
    }

    /**
     * Success hands GalleryHelper's file to onFileReady with the given name, and any failure
     * reports UNKNOWN_ERROR.
     */
    @SuppressLint("CheckResult")
    fun loadImage(fileAbsPath: String, imageName: String) {
        imageLoaderLazy.loadImage(
            fileAbsPath,
            { file ->
                onFileReady(file, imageName)
            },
            {
                onErrorCallback(ImageLoadError.UNKNOWN_ERROR)
            }
        )
    }

    /**
     * Selections go to onSelection; if the fragment has no activity, the dialog is not shown.
     */
    fun showSourceChooser() {
        val chooser = ListDialogFragment.newInstance(ArrayResourceIds.new_menu_actions_gallery)
        chooser.also {
            it.onItemSelectedListener = ::onSelection
            fragment.activity?.let { fm -> it.show(fm.supportFragmentManager, null) }
        }
    }

    /**
     * Index 0 starts the camera flow and 1 the gallery flow; any other index does nothing.
     */
    private fun onSelection(index: Int) {
        when (index) {
            0 -> cameraPermission.requestPermissions(null)
            1 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                openPicker()
            } else {
                storagePermission?.requestPermissions(null)
            }
        }
    }

    /**
     * TakePicture writes the photo to this cache file's URI, which is saved in lastCameraResultUri
     * before launching.
     */
    private fun openCamera() {
        val imageFile = File.createTempFile("photo", ".jpg", appContext.cacheDir)
        try {
            imageFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val photoUri = FileUris.getUriForFile(imageFile)
        lastCameraResultUri = photoUri
        cameraLauncher.launch(photoUri)
    }

    private companion object {
        const val DEFAULT_MIME_TYPE = "image/jpeg"
        const val GIF_MIME_TYPE = "image/gif"
        const val GALLERY_EXTERNAL_NAME = "gallery"

        // 20 MB
        const val GIF_MAX_FILE_SIZE_BYTES = 20971520L
    }
}
