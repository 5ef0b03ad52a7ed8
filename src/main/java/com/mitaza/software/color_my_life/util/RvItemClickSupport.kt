package com.mitaza.software.color_my_life.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Item clicks for a RecyclerView: the click listener is set on each row's root view when it is
 * attached, in place of the one the adapter set in bind, so one tap gives one click. It holds for
 * the adapter the RecyclerView had when the listener was set; rows of another adapter keep theirs.
 */
class RvItemClickSupport private constructor(recyclerView: RecyclerView) {

    private val recyclerViewReference = WeakReference(recyclerView)

    private var onItemClickListener: ((RecyclerView, Int, View) -> Unit)? = null
    private var listenedAdapter: WeakReference<RecyclerView.Adapter<*>>? = null

    private val onClickListener = View.OnClickListener { view ->
        val rv = view.parent as? RecyclerView ?: return@OnClickListener
        val position = rv.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) onItemClickListener?.invoke(rv, position, view)
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (onItemClickListener != null && recyclerView.adapter === listenedAdapter?.get()) view.setOnClickListener(onClickListener)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun setOnItemClickListener(listener: (recyclerView: RecyclerView, position: Int, view: View) -> Unit): RvItemClickSupport {
        onItemClickListener = listener
        listenedAdapter = WeakReference(recyclerViewReference.get()?.adapter)
        recyclerViewReference.get()?.let { rv -> for (i in 0 until rv.childCount) rv.getChildAt(i).setOnClickListener(onClickListener) }
        return this
    }

    companion object {
        private val supports = WeakHashMap<RecyclerView, WeakReference<RvItemClickSupport>>()

        /**
         * One support per RecyclerView: a second call returns the first one. The RecyclerView's own
         * listener holds the support; the map holds both weakly, so it keeps no screen alive.
         */
        fun addTo(recyclerView: RecyclerView): RvItemClickSupport =
            supports[recyclerView]?.get() ?: RvItemClickSupport(recyclerView).also { supports[recyclerView] = WeakReference(it) }
    }
}
