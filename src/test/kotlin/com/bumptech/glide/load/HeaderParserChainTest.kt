package com.bumptech.glide.load

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.*
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class HeaderParserChainTest {
    /** Reads into the data, then answers [type] / [orientation]. */
    private class Parser(val type: ImageType, val orientation: Int) : ImageHeaderParser {
        override fun getType(s: InputStream) = type.also { s.read(ByteArray(12)) }
        override fun getType(b: ByteBuffer) = type.also { b.position(12) }
        override fun getOrientation(s: InputStream, p: ArrayPool) = orientation.also { s.read(ByteArray(12)) }
        override fun getOrientation(b: ByteBuffer, p: ArrayPool) = orientation.also { b.position(12) }
    }

    @Test
    fun firstDefiniteAnswerWinsAndEveryParserSeesTheStart() {
        val png = ByteArray(40).also { byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10).copyInto(it); it[25] = 6 }  // PNG with alpha
        val pool = LruArrayPool()
        fun stream(): InputStream = object : FilterInputStream(ByteArrayInputStream(png)) { override fun markSupported() = false }
        val unsure = Parser(ImageType.UNKNOWN, -1)
        val png2 = DefaultImageHeaderParser()
        val parsers = listOf(unsure, png2, Parser(ImageType.JPEG, 6))
        assertEquals(ImageType.PNG_A, a_2.f(parsers, stream(), pool))
        assertEquals(ImageType.PNG_A, a_2.g(parsers, ByteBuffer.wrap(png)))
        assertEquals(ImageType.UNKNOWN, a_2.f(listOf(unsure, unsure), stream(), pool))
        assertEquals(ImageType.UNKNOWN, a_2.f(parsers, null, pool))
        assertEquals(6, a_2.b(parsers, stream(), pool))      // a PNG has no orientation: the next parser answers
        assertEquals(6, a_2.c(parsers, ByteBuffer.wrap(png), pool))
        assertEquals(0, a_2.b(listOf(unsure, Parser(ImageType.UNKNOWN, 0), parsers[2]), stream(), pool))
        assertEquals(-1, a_2.b(listOf(unsure, png2), stream(), pool))
    }
}
