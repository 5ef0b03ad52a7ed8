// Stand-in for the parts of Anko (not served here) that the app calls: bundleOf and the
// windowManager / clipboardManager system-service properties of Context.
package org.jetbrains.anko

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.clipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
