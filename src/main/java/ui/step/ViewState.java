/*
 * Immutable display state for one step screen: the step, its title, and flags for showing an error
 * and the next and back controls. equals, hashCode and toString cover all five fields, so two
 * states with the same values compare equal.
 */
package ui.step;


import app.state.Step;


import kotlin.jvm.internal.Intrinsics;

public final class ViewState {

    public final Step step;

    public final String title;
    public final boolean withError;
    public final boolean withNext;
    public final boolean withBack;

    public ViewState(Step step, String str, boolean withError, boolean withNext, boolean withBack) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(str, "title");

        this.step = step;
        this.title = str;
        this.withError = withError;
        this.withNext = withNext;
        this.withBack = withBack;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        // step is compared by reference with ==, while title is compared with equals.
        return this.step == viewState.step && Intrinsics.areEqual(this.title, viewState.title) && this.withError == viewState.withError && this.withNext == viewState.withNext && this.withBack == viewState.withBack;
    }

    @Override
    public int hashCode() {
        // Each true flag adds 1 before the next multiply by 31, so the position of a flag matters:
        // withError alone and withBack alone give different hashes.
        int result = this.step.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + (this.withError ? 1 : 0)) * 31;
        result = (result + (this.withNext ? 1 : 0)) * 31;
        return result + (this.withBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ViewState(step=");
        sb.append(this.step);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", withError=");
        sb.append(this.withError);
        sb.append(", withNext=");
        sb.append(this.withNext);
        sb.append(", withBack=");
        sb.append(this.withBack); sb.append(')'); return sb.toString();
    }
}
