package com.garnolio.fj.data.model.remote.ad

/**
 * 广告按钮配置；应用中未读取其字段
 */
class AdButtonBean
