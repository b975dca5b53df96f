package medications;

/**
 * The tablets left as the medications tab shows them: the amount ("1,5") and its unit word. Both
 * are null when no count is stored.
 */
public final class MedicationsTabState {
    public final String warfarinText;
    public final String pillCountText;

    public MedicationsTabState(String warfarinText, String pillCountText) {
        this.warfarinText = warfarinText;
        this.pillCountText = pillCountText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicationsTabState)) {
            return false;
        }
        MedicationsTabState state = (MedicationsTabState) other;
        return java.util.Objects.equals(warfarinText, state.warfarinText) && java.util.Objects.equals(pillCountText, state.pillCountText);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(warfarinText, pillCountText);
    }
}
