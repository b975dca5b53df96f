/*
 * Immutable view state for a multi-step screen: a step level, a title text and five display flags,
 * plus copies of the same values under binding-facing names. Equality, hashing and the printed
 * form use only the seven constructor values, so the derived fields never make two states differ.
 */
package app.lanlerex.state;


import app.levels.Level;


import kotlin.jvm.internal.Intrinsics;

public final class LanleRexViewState {
    public final Level step;
    public final String title;
    public final boolean withBack;
    public final boolean withDescription;
    public final boolean withDisconnect;
    public final boolean withNext;
    public final boolean withSubtitle;

    /**
     * The same state under the names the disconnect layout's binding reads: the title and
     * description show on the first step (withDescription), the confirm button with withBack, the
     * footer with withSubtitle, the step text is the title, and the forget button shows on the
     * last step (withDisconnect).
     */
    public final boolean titleVisible;
    public final boolean confirmVisible;
    public final boolean footerVisible;
    public final String subtitle;
    public final Level level;
    /**
     * True when withNext is false. It is the only copy that inverts its source, and the mapping
     * comment above does not cover it.
     */
    public final boolean nextHidden;
    public final boolean forgetVisible;

    /**
     * The parameter order differs from the field order: withSubtitle comes third and withNext
     * comes before withBack, so positional callers must follow this list.
     */
    public LanleRexViewState(Level step, String title, boolean withSubtitle, boolean withDescription, boolean withNext, boolean withBack, boolean withDisconnect) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(title, "title");
        this.step = step;
        this.title = title;
        this.withSubtitle = withSubtitle;
        this.withDescription = withDescription;
        this.withNext = withNext;
        this.withBack = withBack;
        this.withDisconnect = withDisconnect;
        this.titleVisible = withDescription;
        this.confirmVisible = withBack;
        this.footerVisible = withSubtitle;
        this.subtitle = title;
        this.level = step;
        this.nextHidden = !withNext;
        this.forgetVisible = withDisconnect;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanleRexViewState)) {
            return false;
        }
        LanleRexViewState lanleRexViewState = (LanleRexViewState) obj;
        Level level = this.step;
        Level level2 = lanleRexViewState.step;
        // Levels are compared by reference here, while the title is compared with equals.
        if (level != level2) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.title, (Object) lanleRexViewState.title) && this.withSubtitle == lanleRexViewState.withSubtitle && this.withDescription == lanleRexViewState.withDescription && this.withNext == lanleRexViewState.withNext && this.withBack == lanleRexViewState.withBack && this.withDisconnect == lanleRexViewState.withDisconnect;
    }

    public int hashCode() {
        // Starts from the step hash and folds in each later field as result times 31 plus its
        // hash, with booleans counting 1 or 0. For example, a step hash of 1, a title hash of 2
        // and all flags false give 33 times 31 to the fifth, which is 944761983. Larger values
        // wrap around int.
        int result = (this.title.hashCode() + this.step.hashCode() * 31) * 31;
        result = (result + (this.withSubtitle ? 1 : 0)) * 31;
        result = (result + (this.withDescription ? 1 : 0)) * 31;
        result = (result + (this.withNext ? 1 : 0)) * 31;
        result = (result + (this.withBack ? 1 : 0)) * 31;
        return result + (this.withDisconnect ? 1 : 0);
    }

    public String toString() {
        Object step = this.step;
        String title = this.title;
        boolean withSubtitle = this.withSubtitle;
        boolean withDescription = this.withDescription;
        boolean withNext = this.withNext;
        boolean withBack = this.withBack;
        boolean withDisconnect = this.withDisconnect;
        StringBuilder sb = new StringBuilder();
        // The printed name is ViewState rather than the class name, and the derived fields are
        // left out.
        sb.append("ViewState(step=");
        sb.append(step);
        sb.append(", title=");
        sb.append(title);
        sb.append(", withSubtitle=");
        sb.append(withSubtitle);
        sb.append(", withDescription=");
        sb.append(withDescription);
        sb.append(", withNext=");
        sb.append(withNext);
        sb.append(", withBack=");
        sb.append(withBack);
        sb.append(", withDisconnect=");
        return sb.append(withDisconnect).append(')').toString();
    }
}
