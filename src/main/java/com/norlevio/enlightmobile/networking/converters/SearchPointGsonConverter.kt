/*
 * Builds one Gson-backed Retrofit converter factory with type adapters for IsoDate and
 * IsoDateWithoutMs, and shares it through a lazily created instance. Services adds that factory to
 * each of its adapters.
 */
package com.norlevio.enlightmobile.networking.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norlevio.enlightmobile.networking.converters.typeconverters.IsoDateConverter
import com.norlevio.enlightmobile.networking.converters.typeconverters.IsoDateWithoutMsConverter
import com.norlevio.enlightmobile.networking.types.IsoDate
import com.norlevio.enlightmobile.networking.types.IsoDateWithoutMs
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class SearchPointGsonConverter {
    /**
     * This getter builds a new Gson on every read. It is read only once, in init, so the factory
     * keeps that single Gson.
     */
    private val gson: Gson
        get() = GsonBuilder()
            .registerTypeAdapter(IsoDate::class.java, IsoDateConverter())
            .registerTypeAdapter(IsoDateWithoutMs::class.java, IsoDateWithoutMsConverter())
            .create()
    val gsonConverter: Converter.Factory

    init {
        gsonConverter = GsonConverterFactory.create(gson)
    }

    companion object {
        private var sharedInstance: SearchPointGsonConverter? = null

        /**
         * Creates the converter on first read and returns the same one afterwards.
         */
        val instance: SearchPointGsonConverter
            get() {
                if (sharedInstance == null) {
                    sharedInstance = SearchPointGsonConverter()
                }
                return sharedInstance!!
            }
    }
}
