package com.mitaza.software.color_my_life.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.mitaza.software.color_my_life.R
import com.mitaza.software.color_my_life.ui.view.dialogue.PopUpTwoOptionDialogue

object Intents {

    /**
     * A camera capture intent asking for the back camera; the caller adds EXTRA_OUTPUT.
     */
    fun captureImageWithBackCamera(): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra("android.intent.extras.CAMERA_FACING", 0)
        putExtra("android.intent.extras.LENS_FACING_BACK", 1)
        putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
    }

    /**
     * The gallery-or-camera choice: the gallery is asked for ACTION_PICK under GALLERY; the camera
     * option runs [openCamera].
     */
    fun showTakePhotoDialogue(activity: FragmentActivity, startForResult: (Intent, Int) -> Unit, openCamera: () -> Unit) =
        PopUpTwoOptionDialogue(
            true,
            true,
            activity.getString(R.string.please_choose_an_option),
            option1Title = activity.getString(R.string.select_photo_from_gallery),
            option2Title = activity.getString(R.string.capture_photo_from_camera),
            option1OnClickListener = {
                startForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY)
            },
            option2OnClickListener = openCamera
        ).show(activity.supportFragmentManager, "PopUpTwoOptionDialogue")

    /**
     * Starts the camera under CAMERA, writing into a new temp file, and returns that file's path
     * (the result can find the photo only through it). Without the permission it is asked for
     * (PERMISSIONS_REQUEST_CAMERA) and null is returned; also null with no camera app or pictures
     * folder.
     */
    fun openCamera(activity: Activity, startForResult: (Intent, Int) -> Unit): String? {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), PERMISSIONS_REQUEST_CAMERA)
            return null
        }
        val intent = captureImageWithBackCamera()
        intent.resolveActivity(activity.packageManager) ?: return null
        val imageFile = createTempImageFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null)
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(activity, activity.getString(R.string.authority_fileprovider), imageFile)
        )
        startForResult(intent, CAMERA)
        return imageFile.absolutePath
    }
}
