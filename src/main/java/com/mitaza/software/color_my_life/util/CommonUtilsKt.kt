/*
 * Helper functions for image capture and storage, unit conversions, hashing and error text.
 * Gallery, camera and server-URL images are each turned into a Bitmap. getSavedImageUiModel then
 * writes three JPEG copies of that bitmap (original, optimized, thumb) under one shared name into
 * the app's private "images" directory. The returned model holds the file names, and
 * deleteImageFromPrivateFileStorage rebuilds the same names to remove all three. Screen width sets
 * the resize caps, and EXIF orientation is applied to gallery and camera images so they are saved
 * upright.
 */
package com.mitaza.software.color_my_life.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics

import com.mitaza.software.color_my_life.data.network.response.error.CommonErrorList
import com.mitaza.software.color_my_life.data.network.toServerHost
import com.mitaza.software.color_my_life.data.network.response.error.ErrorDescription
import com.mitaza.software.color_my_life.data.network.response.error.ErrorResponse
import com.mitaza.software.color_my_life.ui.enums.BitmapResizeType
import com.mitaza.software.color_my_life.ui.model.BarcodeItemUiModel
import com.mitaza.software.color_my_life.ui.model.ImageUiModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.Gson

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException

import kotlin.math.roundToInt

import org.jetbrains.anko.windowManager

import retrofit2.HttpException

import timber.log.Timber

/**
 * Divides by the system display density and rounds to the nearest integer. With density 2.0, 75 px
 * gives 37.5, which rounds to 38 dp. dpToPx below is the matching multiplication.
 */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

fun String.md5(): String {
    val bytes = MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray())
    // BigInteger with signum 1 reads the digest as a positive number but drops leading zeros, so
    // padStart restores the fixed 32-hex-digit width of a 16-byte MD5 digest.
    return BigInteger(1, bytes).toString(16).padStart(32, '0')
}

/**
 * The extension above compiles to a static md5(String) on the JVM, so this wrapper needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("md5Of")
fun md5(text: String): String = text.md5()

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()


fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}

/**
 * Fetches the images one after another and blocks on each, because createImageUiModelFromUrl waits
 * on Glide's future, so it must not run on the main thread.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun getImageListFromBarcodeUiModel(
    context: Context,
    barcodeItemUiModel: BarcodeItemUiModel
): List<ImageUiModel> {
    return barcodeItemUiModel.images.map {
        createImageUiModelFromUrl(context, it)
    }
}

fun getImageUiModelOnResult(
    context: Context,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    imageFilePath: String?
): ImageUiModel? {
    // Only the GALLERY and CAMERA request codes are handled. Any other code, a missing Intent, a
    // non-OK camera result or a failed gallery decode ends in null. The gallery branch checks only
    // that data is present, not resultCode.
    when (requestCode) {
        GALLERY -> if (data != null) {
            try {
                val contentURI = data.data
                val selectedImage = MediaStore.Images.Media.getBitmap(context.contentResolver, contentURI)

                // Passing the content URI lets each saved copy be rotated from the EXIF data read
                // through the content resolver.
                return getSavedImageUiModel(context, selectedImage, uri = contentURI)

            } catch (e: Exception) {
                Timber.e(e)
            }

        }

        CAMERA -> if (resultCode == Activity.RESULT_OK && imageFilePath != null) {
            // The camera file's own EXIF orientation is applied here, so no URI is passed on and
            // no second rotation happens while saving.
            val tempBitmap = getNormalizedOrientationBitmap(imageFilePath)
            return getSavedImageUiModel(context, tempBitmap)
        }
    }
    return null
}


/**
 * All three copies are scaled from the same originalBitmap and share imageName, so they can later
 * be found and deleted together. The default name is a fresh upper-case UUID.
 */
fun getSavedImageUiModel(
    context: Context,
    originalBitmap: Bitmap,
    imageName: String = UUID.randomUUID().toString().toUpperCase(Locale.getDefault()),
    uri: Uri? = null
): ImageUiModel {
    val originalBitmapUri = saveBitmapToPrivateFileStorage(context, imageName, originalBitmap, BitmapResizeType.ORIGINAL, uri)

    val optimizedUri = saveBitmapToPrivateFileStorage(
        context,
        imageName,
        originalBitmap,
        BitmapResizeType.OPTIMIZED,
        uri
    )

    val thumbUri = saveBitmapToPrivateFileStorage(context, imageName, originalBitmap, BitmapResizeType.THUMB, uri)

    return ImageUiModel(
        imageName,
        originalBitmapUri,
        optimizedUri,
        thumbUri
    )
}

/**
 * Builds each file name from code plus a BitmapResizeType suffix and ".jpg", matching the names
 * saveBitmapToPrivateFileStorage writes. File.delete simply returns false when a file is absent.
 */
fun deleteImageFromPrivateFileStorage(code: String, context: Context) {
    val cw = ContextWrapper(context)
    val directory = cw.getDir("images", Context.MODE_PRIVATE)

    try {
        val originalFile = File(directory, "${code}${BitmapResizeType.ORIGINAL.type}.jpg")
        originalFile.delete()

        val optimizedFile = File(directory, "${code}${BitmapResizeType.OPTIMIZED.type}.jpg")
        optimizedFile.delete()

        val thumbFile = File(directory, "${code}${BitmapResizeType.THUMB.type}.jpg")
        thumbFile.delete()
    } catch (e: IOException) {
        Timber.d(e)
    }
}

/**
 * Blocks until Glide has fetched and decoded the image, asking for RGB_565 (two bytes per pixel
 * instead of four). A leading slash is stripped from url before it is appended to the fixed base
 * and passed through toServerHost.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun createImageUiModelFromUrl(context: Context, url: String): ImageUiModel {
    val originalBitmap = Glide.with(context)
        .asBitmap()
        .format(DecodeFormat.PREFER_RGB_565)
        .load("https://cdn.example/${url.removePrefix("/")}".toServerHost(context))
        .submit().get()

    return getSavedImageUiModel(context, originalBitmap)

}

/**
 * An IOException while opening or reading gives null. use closes the stream, and finally
 * disconnects an HTTP connection whether or not decoding succeeds.
 */
fun getBitmapFromURL(src: URL): Bitmap? {
    return try {
        val connection = src.openConnection()
        connection.doInput = true
        connection.connect()
        try {
            connection.getInputStream().use { input -> BitmapFactory.decodeStream(input) }
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

}

/**
 * The prefix carries a timestamp to the second, and createTempFile adds its own unique part, so
 * two calls in the same second still get distinct files.
 */
fun createTempImageFile(storageDir: File): File {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "JPEG_" + timeStamp + "_"
    return File.createTempFile(imageFileName, ".jpg", storageDir)
}

/**
 * Caps the width per type and keeps the aspect ratio: ORIGINAL at 1242 px, OPTIMIZED at the screen
 * width and THUMB at half of it. Narrower bitmaps are saved unscaled. On a 1080 px screen, a 2000
 * px wide image is saved 1242, 1080 and 540 px wide.
 */
fun saveBitmapToPrivateFileStorage(
    context: Context,
    randomName: String,
    originalBitmap: Bitmap,
    resizeType: BitmapResizeType,
    uri: Uri? = null
): Uri {
    val cw = ContextWrapper(context)
    // directory starts as the images folder and is then replaced by the target file inside it,
    // which is both written and named in the result.
    var directory = cw.getDir("images", Context.MODE_PRIVATE)

    var bitmap = originalBitmap

    var fos: FileOutputStream? = null
    try {
        when (resizeType) {
            BitmapResizeType.ORIGINAL -> {
                if (bitmap.width > 1242) {
                    bitmap = bitmap.resizeByWidth(1242)
                }
                directory = File(directory, "${randomName}${BitmapResizeType.ORIGINAL.type}.jpg")

            }
            BitmapResizeType.OPTIMIZED -> {
                if (bitmap.width > context.getScreenWidth()) {
                    bitmap = bitmap.resizeByWidth(context.getScreenWidth())
                }
                directory = File(directory, "${randomName}${BitmapResizeType.OPTIMIZED.type}.jpg")
            }
            BitmapResizeType.THUMB -> {
                if (bitmap.width > context.getScreenWidth() / 2) {
                    bitmap = bitmap.resizeByWidth(context.getScreenWidth() / 2)
                }
                directory = File(directory, "${randomName}${BitmapResizeType.THUMB.type}.jpg")
            }
        }

        // Rotation runs after scaling, so the width caps apply to the bitmap's unrotated width.
        uri?.let {
            bitmap = context.rotateBitmap(uri, bitmap)
        }

        fos = FileOutputStream(directory)
        // Writes JPEG at quality 90. Failures are only logged, so the URI is returned even when
        // nothing was written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        fos.flush()
    } catch (e: IOException) {
        Timber.d(e)
    } finally {
        try {
            fos?.close()
        } catch (e: IOException) {
            Timber.d(e)
        }
    }
    // Only the bare file name goes into the URI, not the full path. getOptimizedAbsolutePath joins
    // it back onto the images directory.
    return Uri.parse(directory.name)

}

@Throws(IOException::class)
fun Context.rotateBitmap(photoUri: Uri, bitmap: Bitmap): Bitmap {
    // use closes the stream as soon as ExifInterface has read it. A missing orientation tag
    // defaults to 0, which leaves the bitmap unrotated.
    val input = contentResolver.openInputStream(photoUri) ?: throw IOException("file not found on $photoUri")
    val exif = input.use { ExifInterface(it) }
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val degrees = TransformationUtils.getExifOrientationDegrees(orientation)

    return if (degrees > 0) {
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    } else {
        bitmap
    }
}

/**
 * Height follows the width/height ratio, so a 2000 x 1000 bitmap resized to 1242 wide becomes 1242
 * x 621.
 */
fun Bitmap.resizeByWidth(width: Int): Bitmap {
    val ratio: Float = this.width.toFloat() / this.height.toFloat()
    val height = (width / ratio).roundToInt()
    return Bitmap.createScaledBitmap(this, width, height, true)
}

fun getNormalizedOrientationBitmap(imageFilePath: String): Bitmap {
    val ei = ExifInterface(imageFilePath)
    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)

    val bitmap = getBitmapFromPath(imageFilePath)
    val angle = TransformationUtils.getExifOrientationDegrees(orientation)

    // Unlike the URI-based rotateBitmap, this path rotates through the overload that creates the
    // bitmap with filtering on.
    return if (angle != 0) {
        rotateBitmap(bitmap, angle.toFloat())
    } else {
        bitmap
    }

}

fun rotateBitmap(bitmap: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun getBitmapFromPath(filePath: String): Bitmap {
    return BitmapFactory.decodeFile(filePath)
}

fun Context.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * Reads the HTTP error body once and tries three shapes in order: a CommonErrorList with a
 * non-empty list (its first description is used), then ErrorResponse.message, then
 * ErrorDescription.description. Non-HTTP throwables, and any exception during parsing, give
 * "Unknown error".
 */
fun Throwable.getResponseError(): String {
    var error = "Unknown error"
    if (this is HttpException) {
        val errorStr = this.response()?.errorBody()?.string()

        error = try {
            val errorResponse = Gson().fromJson(errorStr, CommonErrorList::class.java)?.takeIf {
                !it.errors.isNullOrEmpty()
            }
            errorResponse?.errors?.get(0)?.description ?: run {
                Gson().fromJson(errorStr, ErrorResponse::class.java).message
                    ?: Gson().fromJson(errorStr, ErrorDescription::class.java).description
            }

        } catch (e: Exception) {
            "Unknown error"
        }
    }
    return error
}

// A color counts as black/white when it is too dark, too light or too unsaturated
fun isBWColor(saturation: Float, lightness: Float):Boolean{
    // The bounds are strict, so lightness of exactly 0.05 or 0.95, or saturation of exactly 0.05,
    // counts as black/white. Saturation 0.5 with lightness 0.5 does not.
    return !(lightness > MIN_LIGHTNESS && lightness < MAX_LIGHTNESS && saturation > MIN_SATURATION)
}
