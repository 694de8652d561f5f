package com.garnolio.fj.data.model.remote.system

/**
 * 投诉配置；应用中未读取其字段
 */
class ComplaintConfig
