/*
 * Null-tolerant extension helpers for Android views, the soft keyboard, toolbars, RecyclerViews,
 * view animations and list conversion. Most helpers that take a nullable receiver do nothing when
 * it is null, so callers can pass views that may be absent. The functions are independent except
 * the Toolbar setUp overloads, which chain: resource-id versions resolve the string and delegate
 * to the String versions, and the Fragment version delegates to the Activity version before
 * inflating a menu. calculateDifference edits an ObservableArrayList in place, so its observers
 * receive individual removals and additions rather than a full replacement.
 */
package com.mitaza.software.color_my_life.util.extension

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitaza.software.color_my_life.util.item_decorator.HorizontalSpaceDecoration
import io.realm.RealmList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A null receiver yields an empty RealmList; otherwise elements are copied in list order.
 */
fun <T> List<T>?.toRealmList(): RealmList<T> = RealmList<T>().also { realmList ->
    this?.forEach {
        realmList.add(it)
    }
}

/**
 * The JvmName keeps this function's JVM signature apart from the extension above, which also
 * compiles to a static method taking a List.
 */
@JvmName("toRealmListOf")
fun <T> toRealmList(list: List<T>?): RealmList<T> = list.toRealmList()

fun View?.showKeyboard() {
    this?.run {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View?.hideKeyboard() {
    this?.run {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard through the view's window token, with no extra flags.
        imm?.hideSoftInputFromWindow(this.windowToken, 0)
    }
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.visibility(isVisible: Boolean) {
    // False maps to GONE, not INVISIBLE, so the hidden view gives up its layout space.
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.isVisible(): Boolean {
    // A null view counts as not visible; INVISIBLE and GONE both return false too.
    this ?: return false
    return visibility == View.VISIBLE
}

fun Button?.setActive(drawableBackground: Int) {
    this?.run {
        setBackgroundResource(drawableBackground)
        isEnabled = true
    }
}

fun Button?.setNonActive(drawableBackground: Int) {
    this?.run {
        setBackgroundResource(drawableBackground)
        isEnabled = false
    }
}

fun View?.backgroundColor(@ColorRes colorRes: Int) {
    this?.run {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}

fun ImageView?.setImageDrawable(resId: Int) {
    this?.run {
        setImageDrawable(ContextCompat.getDrawable(context, resId))
    }
}

fun AppCompatTextView?.textColor(resId: Int) {
    this?.run {
        setTextColor(ContextCompat.getColor(context, resId))
    }
}

/**
 * The parent supplies layout params even when attach is false, which leaves adding the view to the
 * caller, such as a RecyclerView adapter.
 */
fun ViewGroup.inflate(layoutRes: Int, attach: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attach)
        ?: throw IllegalArgumentException("ViewHolder not found, view = null")

fun View?.setBackgroundTint(colorResId: Int) {
    this?.let {
        ViewCompat.setBackgroundTintList(
            it,
            ColorStateList.valueOf(ContextCompat.getColor(it.context, colorResId))
        )
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager: ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false when there is no active network or it is not connected.
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}

fun AppCompatTextView?.textResId(resId: Int) {
    this?.run {
        text = context.getString(resId)
    }
}

fun EditText?.setPhoneFormattingTextWatcher() {
    this?.run {
        addTextChangedListener(PhoneNumberFormattingTextWatcher())
    }
}

fun EditText?.showPassword() {
    this?.run {
        transformationMethod = SingleLineTransformationMethod()
    }
}

fun EditText?.hidePassword() {
    this?.run {
        transformationMethod = PasswordTransformationMethod()
    }
}

fun EditText.setTextAndSelectionEnd(text: String) {
    setText(text)
    // Puts the cursor after the last character; for "abc" the selection becomes 3.
    setSelection(text.length)
}

fun EditText.isNotEmptyText(): Boolean = !isEmptyText()

/**
 * Whitespace counts as content, so "  " is not empty.
 */
fun EditText.isEmptyText(): Boolean = text.toString().length == 0

fun Context.openDialer(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
    intent.data = Uri.parse("tel:$phone")
    startActivity(intent)
}

fun Toolbar?.setUp(activity: AppCompatActivity, titleResId: Int) {
    this ?: return
    val title = context.getString(titleResId)
    setUp(activity, title)
}

fun Toolbar?.setUp(activity: AppCompatActivity, title: String) {
    this ?: return
    setTitle(title)
    activity.setSupportActionBar(this)
}

fun Toolbar?.setUp(fragment: Fragment, titleResId: Int, menuResId: Int? = null) {
    this ?: return
    val title = fragment.getString(titleResId)
    setUp(fragment, title, menuResId)
}

fun Toolbar?.setUp(fragment: Fragment, title: String, menuResId: Int? = null) {
    this ?: return
    // The fragment must be attached to an AppCompatActivity, otherwise requireActivity or the cast
    // throws.
    setUp(fragment.requireActivity() as AppCompatActivity, title)
    // The menu is inflated after the toolbar becomes the support action bar.
    menuResId?.let { inflateMenu(it) }
}

fun View.slideUp(duration: Int = 200) {
    // Made visible first so the slide shows; the view starts one height below and moves to 0.
    // Before layout, height is 0 and no movement is seen.
    visible()
    val animate = TranslateAnimation(
        0f,
        0f,
        height.toFloat(),
        0f
    )
    animate.duration = duration.toLong()
    // fillAfter keeps the end translation applied after the animation finishes.
    animate.fillAfter = true
    startAnimation(animate)
}

fun View.slideDown(duration: Int = 500) {
    val animate = TranslateAnimation(
        0f,
        0f,
        0f,
        height.toFloat()
    )
    animate.duration = duration.toLong()
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            // After sliding out by its own height, the view becomes GONE so it stops taking layout
            // space.
            gone()
        }

        override fun onAnimationStart(animation: Animation?) {}
    })
    startAnimation(animate)
}

fun Button?.enabled() {
    this?.isEnabled = true
}

fun Button?.disabled() {
    this?.isEnabled = false
}

fun View.setFadeInAnimation(duration: Long) {
    // Starts hidden at 60% alpha, becomes visible when the animation starts and fades up to full
    // opacity.
    visibility = View.INVISIBLE
    alpha = 0.6f
    ViewCompat.animate(this).withStartAction { visibility = View.VISIBLE }.alpha(1f)
        .setInterpolator(AccelerateDecelerateInterpolator()).setDuration(duration)
        .start()
}

fun View.setFadeOutAnimation(duration: Long) {
    visibility = View.VISIBLE
    alpha = 1f
    // Fades from full opacity to 0, then turns INVISIBLE, so the layout space is kept.
    ViewCompat.animate(this).withEndAction { visibility = View.INVISIBLE }.alpha(0f)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.setFadeInAnimationWithRotation(grade: Float, duration: Long) {
    visibility = View.INVISIBLE
    alpha = 0.6f
    // rotation sets an absolute target angle in degrees, so repeated calls with the same grade
    // rotate only the first time.
    ViewCompat.animate(this).withStartAction { visibility = View.VISIBLE }.alpha(1f)
        .setInterpolator(AccelerateDecelerateInterpolator()).rotation(grade).setDuration(duration)
        .start()
}


/**
 * By default this gives a vertical linear list; overscroll effects are turned off.
 */
fun RecyclerView.init(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    hasFixedSize: Boolean = true
) {
    this.adapter = adapter
    this.layoutManager = layoutManager
    this.setHasFixedSize(hasFixedSize)
    overScrollMode = View.OVER_SCROLL_NEVER
}

fun RecyclerView.initHorizontal(
    adapter: RecyclerView.Adapter<*>,
    decoration: RecyclerView.ItemDecoration = HorizontalSpaceDecoration()
) {
    this.adapter = adapter
    this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    this.setHasFixedSize(true)
    overScrollMode = View.OVER_SCROLL_NEVER
    // Each call adds another decoration, so initialising the same RecyclerView twice stacks the
    // spacing.
    addItemDecoration(decoration)
}

fun View.animateByY(dY: Float, duration: Int = 0) {
    // y is an absolute target position in the parent, not an offset; a duration of 0 moves at
    // once.
    this.animate().y(dY).setDuration(duration.toLong()).start()
}

fun Context.dpToPx(dp: Int): Int {
    val r = resources
    // Converts with the screen density and truncates; 16 dp at density 2.0 gives 32 px, and 10 dp
    // at 1.5 gives 15.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics)
        .toInt()
}

fun <A : AutoCompleteTextView> A.setArrayAdapter(list: ArrayList<String>) {
    // Uses the platform's single-line dropdown item layout for the suggestions.
    ArrayAdapter(
        context,
        android.R.layout.simple_dropdown_item_1line,
        list
    ).apply {
        setAdapter(this)
    }
}

fun <T> ObservableArrayList<T>.calculateDifference(
    changedList: List<T>,
    predicate: (left: T, right: T) -> Boolean
) {
    // Items to remove are collected by filter before removal starts, so the list is not edited
    // while iterated; any current item that matches nothing in changedList is dropped.
    filter { currentItem -> changedList.none { predicate(currentItem, it) } }.forEach {
        remove(it)
    }
    // New items that match nothing already present are appended at the end; matched items keep
    // their existing instances and positions. Example: current [A, B], changed [B, C] gives [B,
    // C].
    changedList.forEach { newItem ->
        if (none { predicate(newItem, it) }) add(newItem)
    }
}

fun View.setOnSingleClickListener(onClick: () -> (Unit)) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener holds its own flag; the first click clears it and the callback runs, later
        // clicks are ignored until the runnable posted on the view resets it after 1000 ms.
        var canClick = AtomicBoolean(true)
        override fun onClick(v: View?) {
            if (canClick.getAndSet(false) && v != null) {
                v.postDelayed({ canClick.set(true) }, 1000)
                onClick.invoke()
            }
        }
    })
}
