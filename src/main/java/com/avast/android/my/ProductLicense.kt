/*
 * Serializes the license subclasses to JSON as a wrapper object holding a type tag and then the
 * license body, and reads that shape back by dispatching on the tag. write picks the tag and
 * delegate adapter from the runtime type. read expects licenseType as the first member and license
 * as the second, and returns null for other layouts. Delegate adapters are created lazily from the
 * same Gson instance on first use.
 */
package com.avast.android.my

import android.os.Parcelable
import com.avast.android.my.internal.MyAvastLog
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

abstract class ProductLicense : Parcelable {

    companion object {
        fun typeAdapter(gson: Gson): TypeAdapter<ProductLicense?> {
            return GsonAdapter(gson)
        }

        internal class GsonAdapter(
            val gson: Gson
        ) : TypeAdapter<ProductLicense?>() {
            private val stringAdapter: TypeAdapter<String> = gson.getAdapter(
                String::class.java
            )
            private val alphaAdapter by lazy { AlphaProductLicense.typeAdapter(gson) }
            private val googleAdapter by lazy { GoogleProductLicense.typeAdapter(gson) }
            private val iceAdapter by lazy { IceProductLicense.typeAdapter(gson) }

            @Throws(IOException::class)
            override fun write(out: JsonWriter?, value: ProductLicense?) {
                // A null value writes JSON null; when the writer itself is null nothing is
                // written.
                if (value == null || out == null) {
                    out?.nullValue()
                    return
                }
                out.beginObject()
                when (value) {
                    is AlphaProductLicense -> {
                        writeLicenseType(out, LICENSE_TYPE_ALPHA)
                        alphaAdapter.write(out, value)
                    }
                    is GoogleProductLicense -> {
                        writeLicenseType(out, LICENSE_TYPE_GOOGLE)
                        googleAdapter.write(out, value)
                    }
                    is IceProductLicense -> {
                        writeLicenseType(out, LICENSE_TYPE_ICE)
                        iceAdapter.write(out, value)
                    }
                    else -> {
                        // An unrecognized subclass still produces an empty object, because
                        // beginObject and endObject run around this when.
                        MyAvastLog.logger.error("Unable to serialize unknown class: ${value.javaClass.canonicalName}")
                    }
                }
                out.endObject()
            }

            @Throws(IOException::class)
            private fun writeLicenseType(out: JsonWriter, licenseTypeJsonKey: String) {
                out.name(NAME_LICENSE_TYPE)
                stringAdapter.write(out, licenseTypeJsonKey)
                out.name(NAME_LICENSE)
            }

            override fun read(`in`: JsonReader?): ProductLicense? {
                return readLicense(`in`)
            }

            fun readLicense(`in`: JsonReader?): ProductLicense? {
                if (`in` == null) return null
                if (`in`!!.peek() === JsonToken.NULL) {
                    `in`.nextNull()
                    return null
                }
                `in`.beginObject()
                var product: ProductLicense? = null
                if (`in`.hasNext()) {
                    var name = `in`.nextName()
                    // The type key is accepted only as the first member; a payload that lists
                    // license first yields null.
                    if (NAME_LICENSE_TYPE != name) return null
                    val productLicenseType = when (`in`.peek()) {
                        JsonToken.NULL -> {
                            return null
                        }
                        else -> {
                            stringAdapter.read(`in`)
                        }
                    }

                    if (!`in`.hasNext()) return null
                    name = `in`.nextName()
                    // Right after a name, hasNext is true when a value follows, so this rejects an
                    // object that ends directly after the license key.
                    if (NAME_LICENSE != name || !`in`.hasNext()) return null
                    when (productLicenseType) {
                        LICENSE_TYPE_ICE -> {
                            product = iceAdapter.read(`in`)
                        }
                        LICENSE_TYPE_GOOGLE -> {
                            product = googleAdapter.read(`in`)
                        }
                        LICENSE_TYPE_ALPHA -> {
                            product = alphaAdapter.read(`in`)
                        }
                        else -> {
                            // Skipping the body lets endObject consume the closing brace, and the
                            // result stays null.
                            MyAvastLog.logger.debug("Unknown serialized licenseType: $productLicenseType, value skipped")
                            `in`.skipValue()
                        }
                    }
                }
                // Only paths that get here consume the closing brace; every early return above
                // leaves the reader inside the object. An empty object {} comes straight here and
                // yields null, and any member after license makes endObject throw.
                `in`.endObject()
                return product
            }

            companion object {
                private const val NAME_LICENSE_TYPE = "licenseType"
                private const val NAME_LICENSE = "license"
                private const val LICENSE_TYPE_ALPHA = "ALPHA"
                private const val LICENSE_TYPE_GOOGLE = "GOOGLE"
                private const val LICENSE_TYPE_ICE = "ICE"
            }
        }
    }
}
