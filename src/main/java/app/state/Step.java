/*
 * Two ordered steps, each holding its number, 1 or 2, in value.
 */
package app.state;

public enum Step {
    FIRST(1),
    SECOND(2);

    Step(int stepNumber) {
        this.value = stepNumber;
    }

    public final int value;

}
