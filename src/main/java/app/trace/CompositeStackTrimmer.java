/*
 * Shortens stack traces longer than 1024 frames. Each given trimmer is tried in order until a
 * result fits, and if none fits, HeadTailStackTrimmer keeps only the head and tail frames.
 */
package app.trace;

public final class CompositeStackTrimmer implements StackTrimmer {
    public final StackTrimmer[] trimmers;
    public final HeadTailStackTrimmer fallback;

    public CompositeStackTrimmer(StackTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new HeadTailStackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stack) {
        // Stacks of 1024 frames or fewer are returned unchanged without calling any trimmer.
        if (stack.length <= 1024) {
            return stack;
        }
        // Each trimmer works on the original stack; the first result within the limit is kept.
        StackTraceElement[] result = stack;
        for (StackTrimmer trimmer : trimmers) {
            if (!(result.length > 1024)) {
                break;
            }
            result = trimmer.trim(stack);
        }
        if (result.length > 1024) {
            // Also reached with no trimmers. For example, a 3000-frame result becomes its first
            // 512 and last 512 frames.
            return fallback.trim(result);
        }
        return result;
    }
}
