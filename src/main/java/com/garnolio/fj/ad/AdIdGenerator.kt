/*
 * Hands out random UUID strings used to tag a group of ads.
 */
package com.garnolio.fj.ad

import java.util.UUID

object AdIdGenerator {

    /**
     * 同一组广告（如同一弹窗内的多次激励广告）共用的ID
     */
    fun generateIdForAdGroupId(): String = UUID.randomUUID().toString()
}
