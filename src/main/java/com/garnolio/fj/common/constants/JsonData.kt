/*
 * Holds the built-in game catalogue as a JSON constant and parses it with Gson into a ListToken.
 * Its data list has one entry per category, and each entry carries a list of games.
 */
package com.garnolio.fj.common.constants

import com.google.gson.Gson
import com.garnolio.fj.data.model.remote.user.GameListData

/**
 * 本地游戏数据：三个分类各一页，顺序与首页标签一致；icon、bgImgs 为 drawable 名称
 */
object JsonData {

    /**
     * Its shape matches the top-level JSON object: the data array maps to this list.
     */
    class ListToken(val data: List<GameListData>)

    /**
     * Builds a new Gson and parses the whole string on every call; nothing is cached.
     */
    fun parseListToken(): ListToken = Gson().fromJson(GAME_LIST, ListToken::class.java)

    /**
     * Three categories with two games each, and every game has lock false. The last game's bgImgs
     * is empty, so its detail page adds no images.
     */
    private const val GAME_LIST = """{"data":[
  {"list":[
    {"icon":"ic_gbaydys","name":"游戏 A","version":"1.2.0","rating":"9.1","lock":false,"playCount":"3200","txts1":["游戏 A的简介"],"txts2":["游戏 A的玩法"],"txts3":["游戏 A的特色"],"bgImgs":["bg_gbaydys1","bg_gbaydys2","bg_gbaydys3"]},
    {"icon":"ic_nmlgg","name":"游戏 B","version":"1.0.3","rating":"8.7","lock":false,"playCount":"2100","txts1":["游戏 B的简介"],"txts2":["游戏 B的玩法"],"txts3":["游戏 B的特色"],"bgImgs":["bg_nmlgg1","bg_nmlgg2","bg_nmlgg3"]}
  ]},
  {"list":[
    {"icon":"ic_tdwrzdwts","name":"游戏 C","version":"2.0.1","rating":"8.9","lock":false,"playCount":"1800","txts1":["游戏 C的简介"],"txts2":["游戏 C的玩法"],"txts3":["游戏 C的特色"],"bgImgs":["bg_tdwrzdwts1","bg_tdwrzdwts2","bg_tdwrzdwts3"]},
    {"icon":"ic_wrbjm","name":"游戏 D","version":"1.1.0","rating":"8.2","lock":false,"playCount":"950","txts1":["游戏 D的简介"],"txts2":["游戏 D的玩法"],"txts3":["游戏 D的特色"],"bgImgs":["bg_wrbjm1","bg_wrbjm2","bg_wrbjm3"]}
  ]},
  {"list":[
    {"icon":"ic_zywzddt","name":"游戏 E","version":"1.0.0","rating":"9.3","lock":false,"playCount":"4100","txts1":["游戏 E的简介"],"txts2":["游戏 E的玩法"],"txts3":["游戏 E的特色"],"bgImgs":["bg_zywzddt1","bg_zywzddt2","bg_zywzddt3"]},
    {"icon":"ic_npjxrwfwhdmt","name":"游戏 F","version":"1.3.2","rating":"8.5","lock":false,"playCount":"1200","txts1":["游戏 F的简介"],"txts2":["游戏 F的玩法"],"txts3":["游戏 F的特色"],"bgImgs":[]}
  ]}
]}"""
}
