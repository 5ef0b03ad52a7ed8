/*
 * Lists ProjectUiModel items as ItemProjectBinding rows, using the same inflate-and-bind pattern
 * as the color adapters. Each bind stores the item as the layout's model variable and makes the
 * whole row clickable. A tap forwards the row's item to the base adapter's nullable onClick.
 */
package com.mitaza.software.color_my_life.ui.adapter.projects

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitaza.software.color_my_life.databinding.ItemProjectBinding
import com.mitaza.software.color_my_life.ui.adapter.base.BaseAdapter
import com.mitaza.software.color_my_life.ui.model.ProjectUiModel

class ProjectsAdapter : BaseAdapter<ProjectUiModel, ProjectsAdapter.ProjectsViewHolder>() {

    override fun onBindViewHolder(holder: ProjectsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectsViewHolder {
        val binding = ItemProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectsViewHolder(binding)
    }

    inner class ProjectsViewHolder(
        private val binding: ItemProjectBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProjectUiModel) {
            binding.model = item
            // The listener is set on every bind so that a recycled row forwards the item it
            // currently shows.
            binding.root.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }
}
