package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.data.model.remote.user.GameListData2

/**
 * 游戏列表；未解锁的游戏显示锁标记
 */
class GameListAdapter(private val context: Context) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    private val data = mutableListOf<GameListData2>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setData(list: List<GameListData2>) {
        data.clear()
        data.addAll(list)
    }

    fun addData(list: List<GameListData2>) {
        data.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.logo.setImageResource(context.resources.getIdentifier(item.icon, "drawable", context.packageName))
        holder.name.text = item.name
        holder.version.text = "版本 ${item.version}"
        holder.rating.text = "评分 ${item.rating}"
        holder.playCount.text = "${item.playCount}人在玩"
        holder.lock.visibility = if (item.lock) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, position, item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.logo)
        val name: TextView = view.findViewById(R.id.name)
        val version: TextView = view.findViewById(R.id.version)
        val rating: TextView = view.findViewById(R.id.rating)
        val playCount: TextView = view.findViewById(R.id.playCount)
        val lock: ImageView = view.findViewById(R.id.lock)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, dataBean: GameListData2?)
    }
}
