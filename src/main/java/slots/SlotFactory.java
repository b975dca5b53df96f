package slots;

/** Builds the fixed slots of a mask (separators the mask inserts by itself). */
public final class SlotFactory {
    private SlotFactory() {
    }

    public static MaskSlot fixedSlot(char value) {
        return new MaskSlot(value);
    }
}
