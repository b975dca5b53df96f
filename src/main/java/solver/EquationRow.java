/*
 * One row of a linear system, read as basicVariable = constant + the sum of coefficient ×
 * variable, with the coefficients held in a Variables store. Rows are built from constraints by
 * the greater-than and lower-than builders and addSingleError. setBasicVariable solves a row for a
 * chosen variable, and the row is then rewritten by substitution: updateFromRow replaces another
 * row's basic variable with that row's right side, and updateFromVariable folds in a restricted
 * variable's constantValue. When substitution leaves a basic variable with no other terms, the row
 * is marked simple and the system is flagged optimized.
 */
package solver;

import androidx.activity.StringBuilders;

import text.Strings;

import java.util.ArrayList;

public class EquationRow implements EquationSystem.Row {
    /**
     * Set once substitution leaves only the constant on the right side.
     */
    public boolean isSimple;
    public ListItem basicVariable;
    public float constant;
    public Variables rowVariables;
    public final ArrayList<ListItem> variables;

    public interface Variables {
        void addVariable(ListItem variable, float amount, boolean removeFromRow);

        boolean containsVariable(ListItem variable);

        void clear();

        void divideByAmount(float amount);

        float getVariableValue(int index);

        float getVariableValueFor(ListItem variable);

        int getSize();

        ListItem getVariable(int index);

        void invert();

        void putVariable(ListItem variable, float value);

        float removeVariable(ListItem variable, boolean removeFromRow);

        float updateFromRow(EquationRow row, boolean removeFromRow);
    }

    public boolean isEmpty() {
        boolean empty = this.basicVariable == null && this.constant == 0.0f && this.rowVariables.getSize() == 0;
        return empty;
    }

    @Override
    public ListItem pickPivot(boolean[] avoid) {
        ListItem pivotCandidate = getPivotCandidate(avoid, null);
        return pivotCandidate;
    }

    /**
     * Returns the variable with the most negative coefficient among those of type 3 or 4 that are
     * neither flagged in avoid (indexed by id) nor excluded, or null when none qualifies. Example:
     * coefficients -2 (type 3) and -5 (type 4) pick the -5 variable; a coefficient of 0 or above
     * is never chosen.
     */
    public final ListItem getPivotCandidate(boolean[] avoid, ListItem excluded) {
        ListItem solverVariable = null;
        float candidateValue = 0.0f;
        int currentSize = this.rowVariables.getSize();
        for (int i = 0; i < currentSize; i++) {
            float value = this.rowVariables.getVariableValue(i);
            if (value < 0.0f) {
                ListItem variable = this.rowVariables.getVariable(i);
                if ((avoid == null || !avoid[variable.id]) && variable != excluded) {
                    int type = variable.type;
                    if ((type == 3 || type == 4) && value < candidateValue) {
                        candidateValue = value;
                        solverVariable = variable;
                    }
                }
            }
        }
        return solverVariable;
    }

    /**
     * Example: this row holds 2x and the other row says x = 3 + y; amount is 2, so the constant
     * gains 6 and y gains a coefficient of 2.
     */
    public void updateFromRow(EquationSystem system, EquationRow linearEquation, boolean removeFromRow) {
        float amount = this.rowVariables.updateFromRow(linearEquation, removeFromRow);
        this.constant += linearEquation.constant * amount;
        if (removeFromRow) {
            linearEquation.basicVariable.removeFromRow(this);
        }
        if (this.basicVariable != null && this.rowVariables.getSize() == 0) {
            this.isSimple = true;
            system.optimized = true;
        }
    }

    public EquationRow(SolverSnapshot cache) {
        this.variables = new ArrayList<>();
        this.basicVariable = null;
        this.constant = 0.0f;
        this.isSimple = false;
        this.rowVariables = new LinkedVariables(this, cache);
    }

    /**
     * Leaves rowVariables null, so a store has to be assigned before any method that touches
     * coefficients is called.
     */
    public EquationRow() {
        this.variables = new ArrayList<>();
        this.basicVariable = null;
        this.constant = 0.0f;
        this.isSimple = false;
    }

    /**
     * Only restricted variables are folded in: the coefficient times constantValue moves into the
     * constant and the variable leaves the row. Example: 4v with constantValue 2.5 adds 10 to the
     * constant.
     */
    public final void updateFromVariable(EquationSystem system, ListItem variable, boolean removeFromRow) {
        if (!variable.restricted) {
            return;
        }
        float amount = this.rowVariables.getVariableValueFor(variable);
        this.constant += variable.constantValue * amount;
        this.rowVariables.removeVariable(variable, removeFromRow);
        if (removeFromRow) {
            variable.removeFromRow(this);
        }
        if (this.rowVariables.getSize() == 0) {
            this.isSimple = true;
            system.optimized = true;
        }
    }

    /**
     * Encodes the constraint as a row whose constant is |value|; a negative value flips every
     * coefficient so the constant stays non-negative. Example: value -5 gives constant 5 with A
     * +1, slack -1 and surplus -1; value 0 leaves the constant untouched.
     */
    public final void createRowGreaterThan(ListItem A, ListItem slack, ListItem surplus, int value) {
        boolean n = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                n = true;
            }
            this.constant = value;
        }
        if (n) {
            this.rowVariables.putVariable(A, 1.0f);
            this.rowVariables.putVariable(slack, -1.0f);
            this.rowVariables.putVariable(surplus, -1.0f);
        } else {
            this.rowVariables.putVariable(A, -1.0f);
            this.rowVariables.putVariable(slack, 1.0f);
            this.rowVariables.putVariable(surplus, 1.0f);
        }
    }

    /**
     * Follows the same scheme as createRowGreaterThan except that surplus takes the opposite sign:
     * value 3 gives constant 3 with A -1, slack +1 and surplus -1.
     */
    public final void createRowLowerThan(ListItem A, ListItem slack, ListItem surplus, int value) {
        boolean inverse = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                inverse = true;
            }
            this.constant = value;
        }
        if (inverse) {
            this.rowVariables.putVariable(A, 1.0f);
            this.rowVariables.putVariable(slack, -1.0f);
            this.rowVariables.putVariable(surplus, 1.0f);
        } else {
            this.rowVariables.putVariable(A, -1.0f);
            this.rowVariables.putVariable(slack, 1.0f);
            this.rowVariables.putVariable(surplus, -1.0f);
        }
    }

    /**
     * Adds two results of createErrorVariable, both requested with the given sign, with opposite
     * coefficients +1 and -1.
     */
    public final void addSingleError(EquationSystem system, int sign) {
        this.rowVariables.putVariable(system.createErrorVariable(sign), 1.0f);
        this.rowVariables.putVariable(system.createErrorVariable(sign), -1.0f);
    }

    /**
     * Solves the row for variable. A previous basic variable is moved back into the row with
     * coefficient -1 and its definitionId reset to -1; then the row is divided by the negated
     * coefficient of the new variable. Example: 0 = 6 + 2x - 3y solved for y gives value 3,
     * constant 2 and an x coefficient of 2/3, i.e. y = 2 + 0.667x. A coefficient of exactly -1
     * (value 1) skips the division.
     */
    public final void setBasicVariable(ListItem variable) {
        if (this.basicVariable != null) {
            this.rowVariables.putVariable(this.basicVariable, -1.0f);
            this.basicVariable.definitionId = -1;
            this.basicVariable = null;
        }
        float value = this.rowVariables.removeVariable(variable, true) * -1.0f;
        this.basicVariable = variable;
        if (value == 1.0f) {
            return;
        }
        this.constant /= value;
        this.rowVariables.divideByAmount(value);
    }

    @Override
    public String toString() {
        // Prints the basic variable (or 0), then the constant when it is non-zero, then each
        // non-zero term with its sign; a magnitude of 1 is printed without its number, and a row
        // with no terms ends in 0.0.
        String result = Strings.concat(this.basicVariable == null ? "0" : "" + this.basicVariable, " = ");
        boolean addedVariable = false;
        if (this.constant != 0.0f) {
            result = StringBuilders.create(result).append(this.constant).toString();
            addedVariable = true;
        }
        int i = 0;
        int size = this.rowVariables.getSize();
        for (i = 0; i < size; i++) {
            ListItem variable = this.rowVariables.getVariable(i);
            if (variable != null) {
                float amount = this.rowVariables.getVariableValue(i);
                if (amount != 0.0f) {
                    String name = variable.toString();
                    if (!addedVariable) {
                        if (amount < 0.0f) {
                            result = StringBuilders.create(result).append("- ").toString();
                            amount *= -1.0f;
                        }
                    } else if (amount > 0.0f) {
                        result = StringBuilders.create(result).append(" + ").toString();
                    } else {
                        result = StringBuilders.create(result).append(" - ").toString();
                        amount *= -1.0f;
                    }
                    if (amount == 1.0f) {
                        result = StringBuilders.build(new StringBuilder(), result, name);
                    } else {
                        result = StringBuilders.build(new StringBuilder().append(result).append(amount), " ", name);
                    }
                    addedVariable = true;
                }
            }
        }
        if (!addedVariable) {
            result = Strings.concat(result, "0.0");
        }
        return result;
    }
}
