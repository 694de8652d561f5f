package com.garnolio.fj.data.model.remote.system

/**
 * 广告配置；应用中未读取其字段
 */
class AD
