/*
 * Wraps a source so that reads are counted against an expected length, where -1 means unknown. The
 * end of the body is reported to the exchange through exchange.b(true, false, exception). complete
 * is the single reporting point for reaching the end, reaching the exact expected count, closing
 * and any IOException. hasReported lets only the first of these reach the exchange.
 */
package app.okhttp;

import app.search.c0_2;

import java.io.IOException;
import java.net.ProtocolException;

import kb.k0_2;
import kb.r_2;

public final class ByteCountingSource extends r_2 {

    public final c0_2 exchange;
    public final long expectedLength;
    public long bytesRead;
    public boolean closed;
    public boolean firstRead;
    public  boolean hasReported;

    public ByteCountingSource(c0_2 exchange, k0_2 delegate, long expectedLength) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.firstRead = true;
        // An expected length of zero is reported as complete as soon as the source is built,
        // before any read.
        if (expectedLength == 0L) {
            this.complete((IOException)null);
        }

    }

    @Override
    public long R(kb.h_2 sink, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            } else {
                try {
                    long read = this.d.R(sink, byteCount);
                    if (this.firstRead) {
                        this.firstRead = false;
                    }

                    if (read == -1L) {
                        this.complete((IOException)null);
                        return -1L;
                    } else {
                        long total = this.bytesRead + read;
                        long expected = this.expectedLength;
                        // With expected 100 and 90 bytes already counted, a read of 20 gives a
                        // total of 110. This fails with "expected 100 bytes but received 110", and
                        // the ProtocolException is then caught below and reported.
                        if (expected != -1L && total > expected) {
                            StringBuilder message = new StringBuilder();
                            message.append("expected ");
                            message.append(expected);
                            message.append(" bytes but received ");
                            message.append(total);
                            throw (IOException)(new ProtocolException(message.toString()));
                        } else {
                            this.bytesRead = total;
                            if (total == expected) {
                                this.complete((IOException)null);
                            }

                            return read;
                        }
                    }

                } catch (IOException e) {
                    // The thrown exception is whatever complete returns: the exchange's result on
                    // the first report, and the original exception on any later one.
                    throw this.complete(e);
                }
            }
        } catch (Throwable t) {
            // The same Throwable is rethrown unchanged, including the IllegalStateException for a
            // closed source, because R declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Signale la fin du corps une seule fois à l'échange
    public final IOException complete(IOException exception) {
        if (this.hasReported) {
            return exception;
        }
        this.hasReported = true;
        if (exception == null && firstRead) {
            firstRead = false;
        }
        return exchange.b(true, false, exception);
    }

    @Override
    public void close() throws IOException {
        // The closed flag makes repeated close calls do nothing and makes later reads fail.
        if(closed) return;
        closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException exc) {
            throw complete(exc);
        }
    }

    // Relance une exception vérifiée sans la déclarer
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
