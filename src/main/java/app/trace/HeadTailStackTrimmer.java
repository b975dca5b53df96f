package app.trace;

// Keeps the first and last frames of an overlong stack and drops the middle.
public final class HeadTailStackTrimmer implements StackTrimmer {
    public final int maxDepth = 1024;

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stack) {
        int maxDepth = this.maxDepth;
        if (stack.length <= maxDepth) {
            return stack;
        }
        // Example: 1024 gives half 512 and head 512; for an odd maxDepth the head gets the extra
        // frame.
        int half = maxDepth / 2;
        int head = maxDepth - half;
        // The output is always exactly maxDepth frames long.
        StackTraceElement[] truncated = new StackTraceElement[maxDepth];
        System.arraycopy(stack, 0, truncated, 0, head);
        System.arraycopy(stack, stack.length - half, truncated, head, half);
        return truncated;
    }
}
