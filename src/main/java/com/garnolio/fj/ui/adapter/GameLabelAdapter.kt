/*
 * Category tab adapter. The tab at index page is drawn in pink and the others in color_9, and a
 * tap passes the position and label to the listener.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R

/**
 * 游戏分类标签
 */
class GameLabelAdapter(private val context: Context) : RecyclerView.Adapter<GameLabelAdapter.ViewHolder>() {

    private var data: List<String> = emptyList()
    private var page = 0
    private var onItemClickListener: OnItemClickListener? = null

    fun setData(data: List<String>) {
        // Nothing is notified here; the list redraws when setPage or another notify call follows.
        this.data = data
    }

    /**
     * 标记选中的标签
     */
    fun setPage(page: Int) {
        this.page = page
        // A full rebind, so both the previous and the new selected tab change colour.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_label, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = data[position]
        // For example, with three labels and page 1, only the second tab is pink.
        holder.label.setTextColor(context.getColor(if (position == page) R.color.pink else R.color.color_9))
        // Captures the bound position and label; a tap does nothing while no listener is set.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, position, data[position]) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.label)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, dataBean: String?)
    }
}
