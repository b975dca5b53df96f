/*
 * Rebuilds an output stream from a source and a patch stream, and holds a few small helpers beside
 * that. applyPatch checks the patch header and then reads one opcode at a time. It hands each copy
 * to copyFromPatch, for bytes carried in the patch, or to copyFromSource, for a range of the
 * source. Both reuse one 16384-byte buffer, and both refuse to write more than what is left under
 * maxLength. The other members stand alone: two shared Empty instances, unboxState, two lazily
 * created executors and a blocking await on a task.
 */
package app.dialogs;

import java.util.concurrent.ExecutionException;
import tasks.AwaitListener;
import tasks.Task;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import android.os.Handler;
import android.os.Looper;
import executors.DefaultExecutor;
import executors.HandlerExecutor;
import executors.MainExecutorHolder;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import jobsupport.Empty;
import jobsupport.Incomplete;
import jobsupport.IncompleteStateBox;
import patch.PatchFormatException;
import patch.SourceSlice;
import patch.ThrowableHelper;
import storage.DataSource;
import strings.StringConcat;

/**
 * Library code that the shrinker merged into AppUiUtils: Play Core's patch applier, its task executors and
 * coroutine job-state constants. The served packages hold this code, so this copy stays out of the build
 * (README, "Left out of the build"); it is kept here as it stood in AppUiUtils.
 */
public final class AppUiUtilsLibraryCode {
    /**
     * Shared instance built with the flag false, so callers need not allocate a new one each time.
     */
    public static final Empty EMPTY_NEW = new Empty(false);

    /**
     * Shared instance built with the flag true.
     */
    public static final Empty EMPTY_ACTIVE = new Empty(true);

    /**
     * maxLength caps the total output. Every opcode's length is checked against what is left of it
     * before any byte of that opcode is written.
     */
    public static void applyPatch(DataSource source, InputStream inputStream, OutputStream outputStream, long maxLength) {
        try {
            // One buffer for the whole patch; each copy moves at most this many bytes per step.
            byte[] buffer = new byte[16384];
            DataInputStream patchStream = new DataInputStream(new BufferedInputStream(inputStream, 4096));
            // The header is a fixed int followed by one version byte. A mismatch in either fails
            // before anything is written.
            int magic = patchStream.readInt();
            if (magic == -771763713) {
                int version = patchStream.read();
                // Only format version 4 is read; any other version ends with PatchFormatException.
                if (version == 4) {
                    // Counts the bytes written so far, so that remaining shrinks as the copies go
                    // on.
                    long written = 0;
                    try {
                        while (true) {
                            long remaining = maxLength - written;
                            int op = patchStream.read();
                            // The stream ended before the zero opcode that marks the end of the
                            // patch.
                            if (op == -1) {
                                throw new IOException("Patch file overrun");
                            }
                            // A zero opcode ends the patch normally; the finally below still
                            // flushes the output.
                            if (op == 0) {
                                return;
                            }
                            // 247..248 copy patch data, 249..255 copy from the source; smaller values are a data length
                            switch (op) {
                                // Each branch reads its own field widths and then sets op to the
                                // copy length, so that written grows by the bytes just copied.
                                case 247:
                                    int shortLength = patchStream.readUnsignedShort();
                                    copyFromPatch(buffer, patchStream, outputStream, shortLength, remaining);
                                    op = shortLength;
                                    break;
                                case 248:
                                    int intLength = patchStream.readInt();
                                    copyFromPatch(buffer, patchStream, outputStream, intLength, remaining);
                                    op = intLength;
                                    break;
                                // Here the offset is an unsigned short and the length a single
                                // byte. For example, offset 16 and length 5 copy source bytes 16
                                // to 20.
                                case 249:
                                    long shortOffset = patchStream.readUnsignedShort();
                                    int byteLength = patchStream.read();
                                    // read() returns -1 at the end of the stream, so a patch cut
                                    // off inside this field is caught here rather than taken as a
                                    // length.
                                    if (byteLength == -1) {
                                        throw new IOException("Unexpected end of patch");
                                    }
                                    copyFromSource(buffer, source, outputStream, shortOffset, byteLength, remaining);
                                    op = byteLength;
                                    break;
                                case 250:
                                    long shortOffset2 = patchStream.readUnsignedShort();
                                    int shortLength2 = patchStream.readUnsignedShort();
                                    copyFromSource(buffer, source, outputStream, shortOffset2, shortLength2, remaining);
                                    op = shortLength2;
                                    break;
                                case 251:
                                    long shortOffset3 = patchStream.readUnsignedShort();
                                    int intLength2 = patchStream.readInt();
                                    copyFromSource(buffer, source, outputStream, shortOffset3, intLength2, remaining);
                                    op = intLength2;
                                    break;
                                case 252:
                                    // readInt is signed, so an offset at or above 2^31 arrives
                                    // negative and copyFromSource rejects it.
                                    long intOffset = patchStream.readInt();
                                    int byteLength2 = patchStream.read();
                                    if (byteLength2 == -1) {
                                        throw new IOException("Unexpected end of patch");
                                    }
                                    copyFromSource(buffer, source, outputStream, intOffset, byteLength2, remaining);
                                    op = byteLength2;
                                    break;
                                case 253:
                                    long intOffset2 = patchStream.readInt();
                                    int shortLength3 = patchStream.readUnsignedShort();
                                    copyFromSource(buffer, source, outputStream, intOffset2, shortLength3, remaining);
                                    op = shortLength3;
                                    break;
                                case 254:
                                    long intOffset3 = patchStream.readInt();
                                    int intLength3 = patchStream.readInt();
                                    copyFromSource(buffer, source, outputStream, intOffset3, intLength3, remaining);
                                    op = intLength3;
                                    break;
                                case 255:
                                    // Only this opcode carries a 64-bit offset; the other source
                                    // copies are limited to offsets that fit in an int.
                                    long longOffset = patchStream.readLong();
                                    int intLength4 = patchStream.readInt();
                                    copyFromSource(buffer, source, outputStream, longOffset, intLength4, remaining);
                                    op = intLength4;
                                    break;
                                default:
                                    // An opcode from 1 to 246 is itself the count of literal bytes
                                    // that follow it in the patch.
                                    copyFromPatch(buffer, patchStream, outputStream, op, remaining);
                                    break;
                            }
                            // For example, with maxLength 100 and written 98, remaining is 2, and
                            // a following length of 5 fails with "Output length overrun".
                            written += op;
                        }
                    } finally {
                        // Flushes what was written so far even when a copy throws part way
                        // through.
                        outputStream.flush();
                    }
                } else {
                    throw new PatchFormatException(StringConcat.build(30, "Unexpected version=", version));
                }
            } else {
                // The mismatched header value is reported in hex.
                String hexString = String.valueOf(String.format("%x", Integer.valueOf(magic)));
                throw new PatchFormatException(hexString.length() != 0 ? "Unexpected magic=".concat(hexString) : new String("Unexpected magic="));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The checks run in a fixed order: a negative length, then a negative offset, then a length
     * greater than remaining.
     */
    public static void copyFromSource(byte[] buffer, DataSource source, OutputStream outputStream, long offset, int length, long remaining) throws IOException {
        int read;
        try {
            if (length >= 0) {
                if (offset < 0) {
                    throw new IOException("inputOffset negative");
                }
                long copyLength = length;
                if (copyLength <= remaining) {
                    try {
                        // The slice covers copyLength bytes of the source starting at offset.
                        SourceSlice slice = new SourceSlice(source, offset, copyLength);
                        int left = length;
                        InputStream sliceStream = null;
                        try {
                            synchronized (slice) {
                                // The stream is opened while holding the slice's lock and covers
                                // the slice's full range.
                                sliceStream = slice.openStream(0L, slice.end - slice.start);
                            }
                            while (left > 0) {
                                int min = Math.min(left, 16384);
                                int filled = 0;
                                // read may return fewer bytes than asked, so this inner loop keeps
                                // reading until the chunk is full or the stream ends.
                                while (filled < min && (read = sliceStream.read(buffer, filled, min - filled)) != -1) {
                                    filled += read;
                                }
                                // A short chunk means the source held fewer bytes than the patch
                                // asked for.
                                if (filled != min) {
                                    throw new IOException("truncated input stream");
                                }
                                outputStream.write(buffer, 0, min);
                                left -= min;
                            }
                        } catch (Throwable error) {
                            // On failure the stream is closed, and an error from close is attached
                            // as suppressed so that the first error is the one thrown.
                            if (sliceStream != null) {
                                try {
                                    sliceStream.close();
                                } catch (Throwable closeError) {
                                    ThrowableHelper.addSuppressed(error, closeError);
                                }
                            }
                            throw error;
                        }
                        if (sliceStream != null) {
                            sliceStream.close();
                        }
                    } catch (EOFException e) {
                        throw new IOException("patch underrun", e);
                    }
                } else {
                    throw new IOException("Output length overrun");
                }
            } else {
                throw new IOException("copyLength negative");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the Incomplete held in an IncompleteStateBox. Any other value, including null or a
     * box whose state is null, is returned unchanged.
     */
    public static final Object unboxState(Object state) {
        IncompleteStateBox box;
        if (state instanceof IncompleteStateBox) {
            box = (IncompleteStateBox) state;
        } else {
            box = null;
        }
        if (box != null) {
            Incomplete boxed = box.state;
            if (boxed != null) {
                state = boxed;
            }
        }
        return state;
    }

    /**
     * Copies length bytes that follow in the patch stream itself. For example, 40000 bytes go out
     * in chunks of 16384, 16384 and 7232.
     */
    public static void copyFromPatch(byte[] buffer, DataInputStream patchStream, OutputStream outputStream, int length, long remaining) throws IOException {
        if (length < 0) {
            throw new IOException("copyLength negative");
        }
        long copyLength = length;
        if (copyLength <= remaining) {
            while (length > 0) {
                int min = Math.min(length, 16384);
                try {
                    // readFully either fills the whole chunk or throws EOFException, which the
                    // catch below reports as "patch underrun".
                    patchStream.readFully(buffer, 0, min);
                    outputStream.write(buffer, 0, min);
                    length -= min;
                } catch (EOFException e) {
                    throw new IOException("patch underrun");
                }
            }
            return;
        }
        throw new IOException("Output length overrun");
    }

    /**
     * The first caller creates the executor. The second null check, inside the lock, stops two
     * threads that both saw null from each creating one.
     */
    public static DefaultExecutor getDefaultExecutor() {
        if (DefaultExecutor.instance == null) {
            synchronized (DefaultExecutor.class) {
                if (DefaultExecutor.instance == null) {
                    DefaultExecutor.instance = new DefaultExecutor();
                }
            }
        }
        return DefaultExecutor.instance;
    }

    public static HandlerExecutor getMainExecutor() {
        if (MainExecutorHolder.instance == null) {
            synchronized (MainExecutorHolder.class) {
                if (MainExecutorHolder.instance == null) {
                    // The Handler is bound to the main looper, so work given to this executor runs
                    // on the main thread.
                    MainExecutorHolder.instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return MainExecutorHolder.instance;
    }

    /**
     * Blocks the calling thread until the task finishes. It returns the task's result, or throws
     * ExecutionException that wraps the task's exception.
     */
    public static Object await(Task task) throws InterruptedException, ExecutionException {
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        boolean complete;
        // The complete flag is read under the task's lock. A task that has already finished skips
        // the listener and the wait.
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (complete) {
            if (!task.isSuccessful()) {
                throw new ExecutionException(task.getException());
            }
            return task.getResult();
        }
        // The same listener is added for both success and failure, so the latch is released either
        // way.
        AwaitListener listener = new AwaitListener();
        TaskExecutor executor = TaskExecutors.DEFAULT_EXECUTOR;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        listener.latch.await();
        // After the wait, failure is checked again, because the latch is released on failure as
        // well as on success.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
