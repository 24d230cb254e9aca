/*
 * Decodes the image source into a bitmap between calls to mutex.a() and c(), closing closeable
 * once decoding ends or throws, and returns the wrapped bitmap with whether the decode listener
 * set its flag.
 */
package app.fetch

import android.graphics.ImageDecoder
import app.image.BitmapWrapper
import app.room.RoomHandle
import kotlin.jvm.internal.Ref

class BitmapDecodingFetcher(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val cacheLayer: RoomHandle,
    val mutex: oa.i_2,
) : PlaybackPrefs {
    override suspend fun fetch(): FlowResult {
        // a() runs before the try, so c() in finally runs only once a() has returned.
        mutex.a()
        try {
            return closeable.use {
                // Flag that the header listener may set while decoding
                val didMarkAsLoaded = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(source, CategoryViewModel(this, didMarkAsLoaded))
                FlowResult(
                    bitmap = BitmapWrapper(bitmap),
                    didMarkAsLoaded = didMarkAsLoaded.element,
                )
            }
        } finally {
            (mutex as oa.h_2).c()
        }
    }
}
