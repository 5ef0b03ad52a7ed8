/*
 * These are extension helpers that read extras from an intent or from fragment arguments, dismiss
 * a tagged dialog, check the camera permission before running an action, open the image picker and
 * show or hide the soft keyboard. The camera and gallery helpers only start a request, and the
 * activity's callbacks receive the results under PERMISSIONS_REQUEST_CAMERA and GALLERY.
 */
package com.mitaza.software.color_my_life.util.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.mitaza.software.color_my_life.util.GALLERY
import com.mitaza.software.color_my_life.util.PERMISSIONS_REQUEST_CAMERA
import java.io.Serializable

/**
 * Returns an empty list when the intent is null or has no extra under this key.
 */
fun <M : Parcelable> AppCompatActivity.getParcelableArrayList(key : String) : List<M>{
    return intent?.getParcelableArrayListExtra(key) ?: emptyList()
}

fun <M : Parcelable> AppCompatActivity.getParcelableData(key : String) : M?{
    return intent?.getParcelableExtra(key)
}

/**
 * Returns the value untyped, so callers cast it themselves; the result is null when the key is
 * absent.
 */
fun <M: Serializable> AppCompatActivity.getSerializableData(key : String): Serializable?{
    return intent?.getSerializableExtra(key)
}

fun <M: Serializable> Fragment.getSerializableData(key : String): Serializable?{
    return arguments?.getSerializable(key)
}

/**
 * Does nothing when no fragment has this tag, the fragment is not a DialogFragment, or its dialog
 * is null or not showing.
 */
fun <A : AppCompatActivity> A.dismissShowingDialog(tag : String) {
    (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.apply {
        if (isShowing) dismiss()
    }
}

/**
 * Returns null only when the intent is null; a missing key gives false, so it looks the same as a
 * stored false.
 */
fun <A : AppCompatActivity> A.getBoolean(key : String) : Boolean?{
    return intent?.getBooleanExtra(key, false)
}

/**
 * If the permission is not granted, unit is skipped and only the permission request is made; the
 * result reaches onRequestPermissionsResult with PERMISSIONS_REQUEST_CAMERA.
 */
fun <A : AppCompatActivity> A.openCamera(unit: () -> Unit) {
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        unit()
    } else {
        // camera permission request code
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSIONS_REQUEST_CAMERA
        )
    }
}

fun <A : AppCompatActivity> A.openGallery() {
    // gallery pick request code
    startActivityForResult(
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ),
        GALLERY
    )
}

/**
 * Returns what hideSoftInputFromWindow reports; a RuntimeException from the service lookup, the
 * cast or the call is caught and gives false.
 */
fun View.hideKeyboard(): Boolean {
    try {
        val inputMethodManager = context.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
    }
    return false
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so that the input method targets this view.
    requestFocus()
    imm.showSoftInput(this, 0)
}
