/*
 * Pairs a named left and right sensor ID and holds one shared Moshi adapter that DeviceStorage
 * uses to turn sets into JSON and back.
 */
package com.elredor.kat_helper.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class ShoeSet (
    val name: String,
    val leftSensorId: String,
    val rightSensorId: String,
) {
    companion object {
        private val moshi: Moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

        val adapter: JsonAdapter<ShoeSet> = moshi.adapter(ShoeSet::class.java)
    }
}
