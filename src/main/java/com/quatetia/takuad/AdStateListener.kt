package com.quatetia.takuad

/**
 * 各类广告监听的公共父接口
 */
interface AdStateListener
