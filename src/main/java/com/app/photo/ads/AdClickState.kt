/*
 * Records ad click times as a JSON list of epoch milliseconds in the default MMKV store, under one
 * fixed key. Each call reads the list, adds the current time, drops the oldest entry once three
 * are stored, and writes the list back.
 */
package com.app.photo.ads

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import org.apache.commons.lang3.StringUtils

object AdClickState {
    fun recordAdClick() {
        val json = MMKV.defaultMMKV().decodeString("mmkv_8da621121a416c73")
        val clickTime = ArrayList<Long>()
        // StringUtils.isBlank is true for a null, empty or whitespace-only value, so a missing key
        // starts a new list holding only the current time.
        if (StringUtils.isBlank(json)) {
            clickTime.add(System.currentTimeMillis())
            MMKV.defaultMMKV().encode("mmkv_8da621121a416c73", Gson().toJson(clickTime))
        } else {
            // The TypeToken keeps the generic ArrayList<Long> type so that Gson can rebuild the
            // list from JSON.
            val type = object : TypeToken<ArrayList<Long>>() {}.type
            val arrayList: ArrayList<Long> = Gson().fromJson(json, type)
            if (arrayList.size == 0) {
                arrayList.add(System.currentTimeMillis())
                MMKV.defaultMMKV().encode("mmkv_8da621121a416c73", Gson().toJson(arrayList))
            }else {
                // Example: [t1, t2] becomes [t1, t2, now], and [t1, t2, t3] becomes [t2, t3, now],
                // so a list of three stays at three.
                if (arrayList.size < 3) {
                    arrayList.add(System.currentTimeMillis())
                } else {
                    // keep only the latest click times: drop the oldest one
                    arrayList.removeAt(0)
                    arrayList.add(System.currentTimeMillis())
                }
                MMKV.defaultMMKV().encode("mmkv_8da621121a416c73", Gson().toJson(arrayList))
            }
        }
    }

    fun isValid(): Boolean {
        return true
    }
}
