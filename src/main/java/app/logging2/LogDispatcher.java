/*
 * Routes log calls through Tree objects. Each Tree turns an error, info or warn call into a
 * priority number and one message string in logWithPriority, then passes the result to its own
 * write. BroadcastTree overrides those three calls and forwards them unchanged to every Tree in
 * the static trees array, so its own write is not used on that path. The static initializer sets
 * trees to an empty array, so broadcasting before any tree is installed does nothing.
 */
package app.logging2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public final class LogDispatcher {
    public static final ArrayList treeList = new ArrayList();
    /**
     * Each broadcast loop reads this field once when it starts, so the loop keeps iterating the
     * array it began with even if the field is reassigned in the meantime.
     */
    public static volatile Tree[] trees;
    public static final BroadcastTree broadcastTree;

    /** Forwards every call to all currently installed trees. */
    public static final class BroadcastTree extends Tree {
        @Override // app.logging2.LogDispatcher.Tree
        public final void error(Throwable th, String str, Object... objArr) {
            for (Tree tree : LogDispatcher.trees) {
                tree.error(th, str, objArr);
            }
        }

        @Override // app.logging2.LogDispatcher.Tree
        public final void info(String str, Object... objArr) {
            for (Tree tree : LogDispatcher.trees) {
                tree.info(str, objArr);
            }
        }

        @Override // app.logging2.LogDispatcher.Tree
        public final void warn(Throwable th, String str, Object... objArr) {
            for (Tree tree : LogDispatcher.trees) {
                tree.warn(th, str, objArr);
            }
        }

        @Override // app.logging2.LogDispatcher.Tree
        public final void write(String str, Throwable th) {
            // The public calls are forwarded before any formatting, so BroadcastTree has no output
            // of its own. Calling the final logWithPriority on it directly would end here and
            // throw.
            throw new AssertionError("Missing override for log method.");
        }
    }

    public static abstract class Tree {
        /**
         * This is a per-thread tag, and every logWithPriority call on this tree clears it.
         */
        public final ThreadLocal<String> tag = new ThreadLocal<>();

        public void error(Throwable th, String str, Object... objArr) {
            // Error passes priority 6, while info and warn both pass 3.
            logWithPriority(6, th, str, objArr);
        }

        public void info(String str, Object... objArr) {
            logWithPriority(3, null, str, objArr);
        }

        public final void logWithPriority(int i, Throwable th, String str, Object... objArr) {
            ThreadLocal<String> threadLocal = this.tag;
            // A tag set on this thread lasts for one call only, because it is removed before the
            // message is built.
            if (threadLocal.get() != null) {
                threadLocal.remove();
            }
            // An empty message is treated like null. With a throwable, only the stack trace is
            // written; without one, nothing is logged.
            if (str != null && str.length() == 0) {
                str = null;
            }
            if (str != null) {
                // String.format runs only when arguments were passed, so a message with a literal
                // % and no arguments is written as it is.
                if (objArr.length > 0) {
                    str = String.format(str, objArr);
                }
                if (th != null) {
                    // With both a message and a throwable, the output is the message, a newline,
                    // and then the full printed stack trace.
                    StringBuilder builder = new StringBuilder().append(str).append("\n");
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter, false);
                    th.printStackTrace(printWriter);
                    printWriter.flush();
                    builder.append(stringWriter.toString());
                    str = builder.toString();
                }
            } else {
                // Neither a message nor a throwable, so there is nothing to write.
                if (th == null) {
                    return;
                }
                StringWriter stringWriter2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                th.printStackTrace(printWriter2);
                printWriter2.flush();
                str = stringWriter2.toString();
            }
            // write receives the final text together with the original throwable, which may be
            // null.
            write(str, th);
        }

        public void warn(Throwable th, String str, Object... objArr) {
            logWithPriority(3, th, str, objArr);
        }

        public abstract void write(String str, Throwable th);
    }

    static {
        Tree[] treeArr = new Tree[0];
        trees = treeArr;
        broadcastTree = new BroadcastTree();
    }
}
