/*
 * Interface whose openStream returns an InputStream and may throw IOException.
 */
package ua.ixrorex.ams.pro.messages

import java.io.IOException
import java.io.InputStream

interface StreamSource {
    @Throws(IOException::class)
    fun openStream() : InputStream
}
