/*
 * Request body sent as application/x-www-form-urlencoded from names and values that are already
 * encoded. The same writer serves two uses: it counts bytes into a scratch buffer for the content
 * length, and it writes straight into the sink to send.
 */
package app.bluetooth2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSink;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    public static final class Builder {
        public final Charset charset = null;
        public final ArrayList names = new ArrayList<>();
        public final ArrayList values = new ArrayList<>();
    }

    static {
        MediaType.Companion.getClass();
        CONTENT_TYPE = MediaType.Companion.get("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        Intrinsics.checkNotNullParameter(encodedNames, "encodedNames");
        Intrinsics.checkNotNullParameter(encodedValues, "encodedValues");
        // Names and values are stored as immutable lists. Values must have at least as many
        // entries as names, since indexes follow the names.
        this.encodedNames = Util.toImmutableList(encodedNames);
        this.encodedValues = Util.toImmutableList(encodedValues);
    }

    /**
     * When counting, writes into a fresh buffer and returns its size; otherwise writes into the
     * sink's buffer and returns 0. For example, pairs a=1 and b=2 produce "a=1&b=2", 7 bytes.
     */
    public final long writeBody(BufferedSink sink, boolean countBytes) {
        Buffer buffer;
        if (countBytes) {
            buffer = new Buffer();
        } else {
            Intrinsics.checkNotNull(sink);
            buffer = sink.getBuffer();
        }
        int size = this.encodedNames.size();
        for (int i = 0; i < size; i++) {
            // '&' separates pairs, '=' separates name and value
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8(this.encodedNames.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8(this.encodedValues.get(i));
        }
        long byteCount = 0;
        if (countBytes) {
            byteCount = buffer.size();
            // The scratch buffer is emptied once its size is read.
            buffer.clear();
            return byteCount;
        }
        return byteCount;
    }

    @Override
    public final long contentLength() {
        // Builds the full body once just to count its bytes.
        return writeBody(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        writeBody(sink, false);
    }
}
