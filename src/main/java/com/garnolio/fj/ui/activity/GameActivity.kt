/*
 * Shows one game's details from a Serializable GameData extra named bean. It fills the shared
 * header fields through GameListAdapter.bindGameInfo, sets three text sections and adds one
 * ImageView per background drawable name.
 */
package com.garnolio.fj.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.drawableId
import com.garnolio.fj.data.model.remote.user.GameData
import com.garnolio.fj.ui.adapter.GameListAdapter

/**
 * 游戏详情，数据来自 extra "bean"
 */
class GameActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        findViewById<View>(R.id.close).setOnClickListener { finish() }
        @Suppress("DEPRECATION")
        val bean = intent.getSerializableExtra("bean") as? GameData ?: return
        GameListAdapter.bindGameInfo(window.decorView, bean)
        // Each section joins its lines with newlines, so a single-item list shows just that text.
        findViewById<TextView>(R.id.label).text = bean.txts1.joinToString("\n")
        findViewById<TextView>(R.id.content).text = bean.txts2.joinToString("\n")
        findViewById<TextView>(R.id.text).text = bean.txts3.joinToString("\n")
        val images = findViewById<LinearLayout>(R.id.contentLayout)
        bean.bgImgs.forEach { name ->
            images.addView(ImageView(this).apply {
                // An unknown name gets id 0 from getIdentifier, and setImageResource with 0 shows
                // no image.
                setImageResource(drawableId(name))
                adjustViewBounds = true
            })
        }
    }
}
