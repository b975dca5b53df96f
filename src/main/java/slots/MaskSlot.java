package slots;

import validators.CodeSlotValidator;

/**
 * One position of an input mask: either a slot the user fills (checked by its validator) or a fixed
 * character the mask inserts itself.
 */
public final class MaskSlot {
    public final CodeSlotValidator validator;
    public final char fixedValue;

    /** A slot the user fills with characters the validator accepts. */
    public MaskSlot(CodeSlotValidator validator) {
        this.validator = validator;
        this.fixedValue = 0;
    }

    MaskSlot(char fixedValue) {
        this.validator = null;
        this.fixedValue = fixedValue;
    }

    public boolean isFixed() {
        return validator == null;
    }

    public boolean accepts(char value) {
        return validator != null && validator.validate(value);
    }
}
