package masks;

import slots.MaskSlot;

/**
 * A mask over a row of slots: formatting keeps the characters the input slots accept, in order,
 * and puts the fixed characters between them. Fixed characters after the last entered one are left
 * out, so the text grows as the user types.
 */
public final class InputMask {
    public final MaskSlot[] slots;

    public InputMask(MaskSlot[] slots) {
        this.slots = slots;
    }

    /** A working copy over the same slots (slots hold no state). */
    public InputMask copy() {
        return new InputMask(slots.clone());
    }

    /**
     * Formats text for the field. With showHead, fixed characters before the first input slot are
     * shown even while nothing has been entered.
     */
    public String format(CharSequence text, boolean showHead) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        int slot = 0;
        boolean entered = false;
        while (slot < slots.length) {
            MaskSlot current = slots[slot];
            if (current.isFixed()) {
                if (!entered && !showHead && next >= text.length()) {
                    break;
                }
                out.append(current.fixedValue);
                slot++;
                continue;
            }
            // Characters the slot does not accept (typed separators, letters past f) are dropped.
            while (next < text.length() && !current.accepts(text.charAt(next))) {
                next++;
            }
            if (next >= text.length()) {
                break;
            }
            out.append(text.charAt(next));
            entered = true;
            next++;
            slot++;
            // The separators after the last entered character appear only once more is typed.
            if (next >= text.length()) {
                break;
            }
        }
        return out.toString();
    }
}
