/*
 * Loads subtitle bytes from either a local file or a network request, and turns them into text by
 * trying a fixed list of character sets in order. It also trims a directory of files down to a
 * bounded count. The three helpers are static and take the sideloader as their first argument, but
 * only fetchBytes uses it, for the client passed to the constructor. Most failures end in a null
 * result or a caught exception, though fetchBytes still declares IOException.
 */
package app.player;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import wa.a0;
import wa.c0_2;
import wa.h0_2;
import wa.j0_2;

public final class SubtitleSideloader {
    public final Context context;
    public final a0 okHttpClient;

    /**
     * The sets are tried in this order, so UTF-8 wins whenever the bytes are valid UTF-8, and the
     * Arabic, Turkish and Western code pages follow.
     */
    public static final List SUPPORTED_CHARSETS = f9.m_2.n0(new String[]{"UTF-8", "windows-1256", "windows-1254", "windows-1252", "ISO-8859-1"});

    static {
        new ca.l_2("(\\d{2}):(\\d{2}):(\\d{2})[,.](\\d{3})\\s*-->\\s*(\\d{2}):(\\d{2}):(\\d{2})[,.](\\d{3})");
    }

    public SubtitleSideloader(Context context, a0 okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    public static final String decodeText(SubtitleSideloader subtitleSideloader, byte[] bytes) {
        Iterator it = SUPPORTED_CHARSETS.iterator();
        while (it.hasNext()) {
            String str = null;
            try {
                // Charset.forName throws for a name the platform lacks, and that is caught too, so
                // the next name is tried.
                CharsetDecoder decoder = Charset.forName((String) it.next()).newDecoder();
                // REPORT makes a malformed or unmappable byte throw instead of becoming a
                // replacement character, which moves the loop on. For example, a lone 0xE9 byte
                // fails UTF-8, and the next set is tried.
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                str = decoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(bytes)).toString();
            } catch (Exception ignored) {
            }
            if (str != null) {
                return str;
            }
        }
        // Reached only if every listed set fails, and it decodes each byte as one character.
        Charset charset = StandardCharsets.ISO_8859_1;
        return new String(bytes, charset);
    }

    // Keeps the first 20 files in sorted order and deletes the rest.
    public static final void pruneDirectory(SubtitleSideloader subtitleSideloader, File dir) {
        try {
            // listFiles returns null when dir is not a directory or cannot be read, and then
            // nothing is deleted.
            Object[] files = dir.listFiles();
            if (files != null) {
                androidx.recyclerview.widget.o_2 comparator = new androidx.recyclerview.widget.o_2(8);
                if (files.length != 0) {
                    files = Arrays.copyOf(files, files.length);
                    if (files.length > 1) {
                        Arrays.sort(files, comparator);
                    }
                }
                Iterator iterator = f9.q_2.x0(20, f9.l_2.a0(files)).iterator();
                // The false result of delete is ignored, so a file that cannot be removed just
                // stays.
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
            }
        } catch (Throwable e) {
            // Any Throwable, errors included, is caught here, so pruning never throws to its
            // caller.
            fb.d_2.D(e);
        }
    }

    public static final byte[] fetchBytes(SubtitleSideloader subtitleSideloader, String source) throws IOException {
        // Sources that fail this check are read from disk, and the rest go through the client
        // below.
        if (!ca.u_2.i0(source, "http", true)) {
            File file = new File(ca.o_2.F0(source, "file://"));
            // A missing or empty file gives null, not an empty array.
            if (file.exists() && file.length() > 0L) {
                byte[] bytes;
                // try-with-resources closes the stream on every path, including the size errors
                // thrown inside.
                try (FileInputStream stream = new FileInputStream(file)) {
                    long length = file.length();
                    // Sizes above Integer.MAX_VALUE cannot fit in a Java array.
                    if (length > 2147483647L) {
                        throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                    }
                    int size = (int) length;
                    bytes = new byte[size];
                    int remaining = size;
                    int offset = 0;
                    // read may return fewer bytes than asked, so the loop runs until the expected
                    // length is filled or the stream ends.
                    while (remaining > 0) {
                        int read = stream.read(bytes, offset, remaining);
                        if (read < 0) {
                            break;
                        }
                        remaining -= read;
                        offset += read;
                    }
                    // The stream ended early. For example, 10 bytes were expected but only 6
                    // arrived, so the array is cut to 6.
                    if (remaining > 0) {
                        bytes = Arrays.copyOf(bytes, offset);
                    } else {
                        // The file grew after its length was read: collect the rest.
                        int extra = stream.read();
                        if (extra != -1) {
                            p9.a_2 overflow = new p9.a_2(8193);
                            overflow.write(extra);
                            p0.h_2.i(stream, overflow);
                            int total = overflow.size() + size;
                            // An int sum past Integer.MAX_VALUE wraps negative, which signals that
                            // the combined size is too large.
                            if (total < 0) {
                                throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                            }
                            byte[] tail = overflow.c();
                            bytes = Arrays.copyOf(bytes, total);
                            f9.l_2.f0(tail, size, 0, bytes, overflow.size());
                        }
                    }
                }
                return bytes;
            }
            return null;
        }
        p2.p_2 requestBuilder = new p2.p_2();
        requestBuilder.q(source);
        c0_2 request = requestBuilder.g();
        // The response and, below, the body stream are closed on every exit path by
        // try-with-resources.
        try (h0_2 response = subtitleSideloader.okHttpClient.b(request).e()) {
            // When this check fails, a warning with response.g and the source is logged and null
            // is returned.
            if (!response.p()) {
                Log.w("SubtitleSideloader", "HTTP " + response.g + " sur " + source);
                return null;
            }
            j0_2 body = response.j;
            // A missing body yields null rather than an empty array.
            if (body == null) {
                return null;
            }
            try (InputStream stream = body.c()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[16384];
                int total = 0;
                // Reads at most 2 MiB.
                while (true) {
                    int read = stream.read(buffer);
                    // A read of 0 or -1 ends the loop.
                    if (read <= 0) {
                        break;
                    }
                    total += read;
                    if (total > 2097152) {
                        // Writes only the part up to the cap. If total reaches 2,100,000 after a
                        // 16,384-byte read, the excess is 2,848, so 13,536 bytes are written,
                        // leaving exactly 2,097,152.
                        out.write(buffer, 0, read - (total - 2097152));
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                return out.toByteArray();
            }
        }
    }
}
