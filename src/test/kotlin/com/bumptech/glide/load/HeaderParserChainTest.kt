package com.bumptech.glide.load

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class HeaderParserChainTest {
    /** Reads into the data, then answers [type] / [orientation]. */
    private class Parser(val type: ImageType, val orientation: Int) : ImageHeaderParser {
        override fun getType(s: InputStream): ImageType { s.read(ByteArray(12)); return type }
        override fun getType(b: ByteBuffer): ImageType { b.position(12); return type }
        override fun getOrientation(s: InputStream, p: ArrayPool): Int { s.read(ByteArray(12)); return orientation }
        override fun getOrientation(b: ByteBuffer, p: ArrayPool): Int { b.position(12); return orientation }
    }

    @Test
    fun firstDefiniteAnswerWinsAndEveryParserSeesTheStart() {
        val png = ByteArray(40).also {
            byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10).copyInto(it)
            it[25] = 6   // colour type with alpha
        }
        val pool = LruArrayPool()
        fun stream(): InputStream = object : FilterInputStream(ByteArrayInputStream(png)) { override fun markSupported() = false }
        val unsure = Parser(ImageType.UNKNOWN, -1)
        val real = DefaultImageHeaderParser()
        val parsers = listOf(unsure, real, Parser(ImageType.JPEG, 6))

        assertEquals(ImageType.PNG_A, a_2.f(parsers, stream(), pool))
        assertEquals(ImageType.PNG_A, a_2.g(parsers, ByteBuffer.wrap(png)))
        assertEquals(ImageType.UNKNOWN, a_2.f(listOf(unsure, unsure), stream(), pool))
        assertEquals(ImageType.UNKNOWN, a_2.f(parsers, null, pool))
        assertEquals(ImageType.UNKNOWN, a_2.g(parsers, null))

        assertEquals(6, a_2.b(parsers, stream(), pool))       // a PNG has no orientation: the next parser answers
        assertEquals(6, a_2.c(parsers, ByteBuffer.wrap(png), pool))
        assertEquals(0, a_2.b(listOf(unsure, Parser(ImageType.UNKNOWN, 0), Parser(ImageType.UNKNOWN, 6)), stream(), pool))
        assertEquals(-1, a_2.b(listOf(unsure, real), stream(), pool))
        assertEquals(-1, a_2.b(parsers, null, pool))
    }
}
