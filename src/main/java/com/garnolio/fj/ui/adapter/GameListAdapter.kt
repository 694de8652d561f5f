/*
 * Game list adapter. It holds its own copy of the games, binds the shared info fields, shows a
 * lock icon for games that are not unlocked, and passes taps to the listener together with the
 * game.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.drawableId
import com.garnolio.fj.data.model.remote.user.GameData

/**
 * 游戏列表；未解锁的游戏显示锁标记
 */
class GameListAdapter(private val context: Context) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it.
     */
    private val data = mutableListOf<GameData>()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Neither setData nor addData notifies the RecyclerView, so the caller must call a notify
     * method after changing data.
     */
    fun setData(list: List<GameData>) {
        data.clear()
        data.addAll(list)
    }

    /**
     * Appends after existing items; for example, adding a second page of two games after two gives
     * four.
     */
    fun addData(list: List<GameData>) {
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
        bindGameInfo(holder.itemView, item)
        // Set on every bind because holders are reused; unlocked false shows the lock.
        holder.lock.visibility = if (item.unlocked) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, position, item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lock: ImageView = view.findViewById(R.id.lock)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, dataBean: GameData?)
    }

    companion object {

        /**
         * 填充游戏的图标、名称、版本、评分和在玩人数；列表项和详情页用同样的 id
         */
        fun bindGameInfo(view: View, item: GameData) {
            // A missing id fails with a NullPointerException at its first use.
            view.findViewById<ImageView>(R.id.logo).setImageResource(view.context.drawableId(item.icon))
            view.findViewById<TextView>(R.id.name).text = item.name
            view.findViewById<TextView>(R.id.version).text = "版本 ${item.version}"
            view.findViewById<TextView>(R.id.rating).text = "评分 ${item.rating}"
            // For example, playCount 3200 becomes 3200人在玩.
            view.findViewById<TextView>(R.id.playCount).text = "${item.playCount}人在玩"
        }
    }
}
