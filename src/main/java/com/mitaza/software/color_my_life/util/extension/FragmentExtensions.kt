/*
 * Extension helpers that let fragments read a parcelable list from their arguments, show or hide
 * themselves, gate an action on the camera permission, open the image picker and start view
 * animations; permission and picker results arrive later under PERMISSIONS_REQUEST_CAMERA and
 * GALLERY.
 */
package com.mitaza.software.color_my_life.util.extension

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mitaza.software.color_my_life.util.GALLERY
import com.mitaza.software.color_my_life.util.PERMISSIONS_REQUEST_CAMERA

const val EXTRA_PARCELABLE_LIST = "extra_parcelable_list"

/**
 * Falls back to a new empty list when arguments or the key are missing, so callers never receive
 * null.
 */
fun <M : Parcelable> Fragment.getParcelableArrayList(key: String = EXTRA_PARCELABLE_LIST): ArrayList<M> =
    arguments?.getParcelableArrayList<M>(key)
        ?: ArrayList()


fun <F : Fragment> F.show(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction().show(this).commit()
}

fun <F : Fragment> F.hide(fragmentManager: FragmentManager) {
    fragmentManager.beginTransaction().hide(this).commit()
}

/**
 * Runs unit only when the permission is already granted; otherwise it just asks the host activity
 * for it, and unit is not run on this call.
 */
fun <F : Fragment> F.openCamera(unit: () -> Unit) {
    when {
        ContextCompat.checkSelfPermission(
            requireContext(),
            CAMERA
        ) == PackageManager.PERMISSION_GRANTED -> unit()
        else -> ActivityCompat.requestPermissions(requireActivity(), arrayOf(CAMERA), PERMISSIONS_REQUEST_CAMERA)
    }
}

fun <F : Fragment> F.openGallery() {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    startActivityForResult(intent, GALLERY)
}


fun View.loadAnimation(id: Int, context: Context) =
    this.startAnimation(AnimationUtils.loadAnimation(context, id))
