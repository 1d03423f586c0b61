package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Asks each ImageHeaderParser, in list order, for an image type or orientation; the first definite
 * answer wins.
 */
public final class a_2 {
    public interface h_2 {
        ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static ImageType f(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        // The mark and reset need a stream that supports them, so other streams are wrapped first.
        // The mark limit is 5242880 bytes (5 × 1024 × 1024), and a parser that reads further may
        // make reset fail.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        // Mark the stream so every parser can be reset to the start of the header.
        inputStream.mark(5242880);
        final InputStream inputStream2 = inputStream;
        return h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(inputStream2);
                } finally {
                    // Reset runs even when the parser throws, so the stream is back at the marked
                    // start for the next parser or the caller.
                    inputStream2.reset();
                }
            }
        });
    }

    public static ImageType g(List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        return h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    // This runs even when the parser throws, so every parser is followed by the
                    // same call on the shared buffer.
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool bufferPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                // Each parser gets a new stream on the descriptor instead of using mark and reset.
                // The null check in finally covers a constructor that throws before assignment.
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    ImageType type = imageHeaderParser.getType(recyclableBufferedInputStream);
                    return type;
                } finally {
                    if (recyclableBufferedInputStream != null) {
                        recyclableBufferedInputStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * List order is priority. An empty list, or every parser answering UNKNOWN, gives UNKNOWN.
     */
    public static ImageType h(List<ImageHeaderParser> list, h_2 imageTypeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageType type = imageTypeReader.a(list.get(i));
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool bufferPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream inputStream = null;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                    int orientation = imageHeaderParser.getOrientation(inputStream, bufferPool);
                    return orientation;
                } finally {
                    if (inputStream != null) {
                        inputStream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Null input gives -1, the same value d returns when no parser knows the orientation.
     */
    public static int b(List<ImageHeaderParser> list, InputStream inputStream, final ArrayPool bufferPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Wrapped for the same mark and reset reason as in f, with the same 5242880-byte limit.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, bufferPool);
        }
        // Mark the stream so every parser can be reset to the start of the header.
        inputStream.mark(5242880);
        final InputStream inputStream2 = inputStream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    int orientation = imageHeaderParser.getOrientation(inputStream2, bufferPool);
                    return orientation;
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool bufferPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    int orientation = imageHeaderParser.getOrientation(byteBuffer, bufferPool);
                    return orientation;
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * -1 means no orientation was found. Any other value, including 0, stops the loop and is
     * returned.
     */
    public static int d(List<ImageHeaderParser> list, g_2 orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
