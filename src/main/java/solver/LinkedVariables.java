/*
 * Stores a row's coefficients in three parallel arrays: each slot holds a variable id, its
 * coefficient and the slot of the next node, and the nodes are chained from idx in ascending id
 * order. Ids are turned back into variables through the ListItem[] held in cache.cause. Every
 * insert and removal also updates the variable's usageCount and, through addToRow or
 * removeFromRow, its record of the owning row, so the two views change together. A free slot is
 * taken sequentially through last, or, once directUse is set, from the most recently freed slot or
 * a scan for -1; capacity doubles when the arrays are full.
 */
package solver;

import androidx.activity.StringBuilders;

import text.Strings;

import java.util.Arrays;

// Row coefficients kept as a linked list over parallel arrays.
public final class LinkedVariables implements EquationRow.Variables {
    /**
     * Number of linked nodes; every walk also stops after this many steps.
     */
    public int currentSize = 0;
    /**
     * Current array capacity, doubled on each growth: 8, then 16, then 32, and so on.
     */
    public int candidate = 8;
    /**
     * Variable id per slot; removeVariable writes -1 here to mark the slot free for reuse.
     */
    public int[] arrayIndices = new int[8];
    public int[] arrayNextIndices = new int[8];
    public float[] arrayValues = new float[8];
    /**
     * Slot of the first node, or -1 when the list is empty.
     */
    public int idx = -1;
    /**
     * While directUse is false, this is the highest slot handed out so far; once it is true, it
     * names a slot that may be free for the next insert.
     */
    public int last = -1;
    /**
     * Becomes true when sequential allocation reaches the end of the arrays, which switches
     * insertion to reusing freed slots.
     */
    public boolean directUse = false;
    public final EquationRow row;
    public final SolverSnapshot cache;

    @Override
    public final String toString() {
        int current = this.idx;
        String str = "";
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            str = Strings.concat(str, " -> ");
            str = StringBuilders.create(str).append(this.arrayValues[current]).append(" : ").toString();
            ListItem solverVariable = ((ListItem[]) this.cache.cause)[this.arrayIndices[current]];
            str = StringBuilders.create(str).append(solverVariable).toString();
        }
        return str;
    }

    public LinkedVariables(EquationRow row, SolverSnapshot cache) {
        this.row = row;
        this.cache = cache;
    }

    @Override
    public final float removeVariable(ListItem variable, boolean removeFromRow) {
        // Returns the removed coefficient, or 0 when the variable is absent; previous tracks the
        // node before current so that the link can be bridged around it.
        int current = this.idx;
        if (current == -1) {
            return 0.0f;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < this.currentSize) {
            if (this.arrayIndices[current] == variable.id) {
                if (current == this.idx) {
                    this.idx = this.arrayNextIndices[current];
                } else {
                    this.arrayNextIndices[previous] = this.arrayNextIndices[current];
                }
                if (removeFromRow) {
                    variable.removeFromRow(this.row);
                }
                variable.usageCount--;
                this.currentSize--;
                // Marking the slot -1 lets the free-slot scan in addVariable and putVariable find
                // it; under directUse the slot is also remembered in last for immediate reuse.
                this.arrayIndices[current] = -1;
                if (this.directUse) {
                    this.last = current;
                }
                return this.arrayValues[current];
            }
            int next = this.arrayNextIndices[current];
            counter++;
            previous = current;
            current = next;
        }
        return 0.0f;
    }

    @Override
    public final boolean containsVariable(ListItem variable) {
        int current = this.idx;
        if (current == -1) {
            return false;
        }
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            if (this.arrayIndices[current] == variable.id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.currentSize;
    }

    @Override
    public final void clear() {
        // Detaches each variable from this row, skipping ids that have no entry in the table, then
        // resets the list to empty; slot contents and usageCount are left as they are.
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            ListItem solverVariable = ((ListItem[]) this.cache.cause)[this.arrayIndices[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.row);
            }
        }
        this.idx = -1;
        this.last = -1;
        this.directUse = false;
        this.currentSize = 0;
    }

    @Override
    public final ListItem getVariable(int index) {
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            if (counter == index) {
                return ((ListItem[]) this.cache.cause)[this.arrayIndices[current]];
            }
        }
        return null;
    }

    @Override
    public final void invert() {
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            float[] fArr = this.arrayValues;
            fArr[current] = fArr[current] * -1.0f;
        }
    }

    @Override
    public final float getVariableValue(int index) {
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            if (counter == index) {
                return this.arrayValues[current];
            }
        }
        return 0.0f;
    }

    @Override
    public final void addVariable(ListItem variable, float amount, boolean removeFromRow) {
        // Adds amount to the variable's coefficient. An amount within ±0.001 is ignored outright,
        // and a sum that lands within ±0.001 is snapped to 0 and unlinks the node. Example: 0.5
        // plus -0.4995 gives 0.0005, which becomes 0, so the variable leaves the row.
        if (amount > -0.001f && amount < 0.001f) {
            return;
        }
        int current = this.idx;
        EquationRow owner = this.row;
        // An empty list always restarts at slot 0 with a single node.
        if (current == -1) {
            this.idx = 0;
            this.arrayValues[0] = amount;
            this.arrayIndices[0] = variable.id;
            this.arrayNextIndices[0] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            this.currentSize++;
            if (!this.directUse) {
                int next = ++this.last;
                if (next >= this.arrayIndices.length) {
                    this.directUse = true;
                    this.last = this.arrayIndices.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        for (; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            int index = this.arrayIndices[current];
            int id = variable.id;
            if (index == id) {
                float[] fArr = this.arrayValues;
                float f2 = fArr[current] + amount;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr[current] = f2;
                if (f2 == 0.0f) {
                    if (current == this.idx) {
                        this.idx = this.arrayNextIndices[current];
                    } else {
                        this.arrayNextIndices[previous] = this.arrayNextIndices[current];
                    }
                    if (removeFromRow) {
                        variable.removeFromRow(owner);
                    }
                    if (this.directUse) {
                        this.last = current;
                    }
                    variable.usageCount--;
                    this.currentSize--;
                }
                return;
            }
            // The walk never breaks early, so previous ends on the last node with a smaller id,
            // and linking after it keeps the ascending order. Example: with ids 2, 5 and 9, a new
            // id 7 goes between 5 and 9; a smallest id leaves previous at -1 and becomes the new
            // head.
            if (index < id) {
                previous = current;
            }
        }
        // Pick a free slot, growing the arrays when none is left.
        int slot = this.last;
        // Sequential mode takes last + 1; directUse mode tries slot last and falls through to a
        // scan when that slot is still occupied.
        int nextSlot = slot + 1;
        if (this.directUse) {
            if (this.arrayIndices[slot] != -1) {
                slot = this.arrayIndices.length;
            }
        } else {
            slot = nextSlot;
        }
        // The scan for a -1 slot runs only when the candidate is past the end yet fewer than
        // capacity nodes are in use.
        if (slot >= this.arrayIndices.length && this.currentSize < this.arrayIndices.length) {
            for (int i = 0; i < this.arrayIndices.length; i++) {
                if (this.arrayIndices[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        // With no free slot, the arrays double in size (8 to 16), the new node takes the first new
        // slot at the old length, and sequential allocation restarts from there.
        if (slot >= this.arrayIndices.length) {
            slot = this.arrayIndices.length;
            int capacity = this.candidate *= 2;
            this.directUse = false;
            this.last = slot - 1;
            this.arrayValues = Arrays.copyOf(this.arrayValues, capacity);
            this.arrayIndices = Arrays.copyOf(this.arrayIndices, this.candidate);
            this.arrayNextIndices = Arrays.copyOf(this.arrayNextIndices, this.candidate);
        }
        this.arrayIndices[slot] = variable.id;
        this.arrayValues[slot] = amount;
        if (previous != -1) {
            this.arrayNextIndices[slot] = this.arrayNextIndices[previous];
            this.arrayNextIndices[previous] = slot;
        } else {
            this.arrayNextIndices[slot] = this.idx;
            this.idx = slot;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        this.currentSize++;
        if (!this.directUse) {
            this.last++;
        }
        // Reaching the end of the arrays switches to reuse mode and clamps last to the final slot.
        if (this.last >= this.arrayIndices.length) {
            this.directUse = true;
            this.last = this.arrayIndices.length - 1;
        }
    }

    @Override
    public final float updateFromRow(EquationRow row, boolean removeFromRow) {
        float variableValueFor = getVariableValueFor(row.basicVariable);
        removeVariable(row.basicVariable, removeFromRow);
        EquationRow.Variables rowVariables = row.rowVariables;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            ListItem variable = rowVariables.getVariable(i);
            addVariable(variable, rowVariables.getVariableValueFor(variable) * variableValueFor, removeFromRow);
        }
        return variableValueFor;
    }

    @Override
    public final float getVariableValueFor(ListItem variable) {
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            if (this.arrayIndices[current] == variable.id) {
                return this.arrayValues[current];
            }
        }
        return 0.0f;
    }

    @Override
    public final void divideByAmount(float amount) {
        int current = this.idx;
        for (int counter = 0; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            float[] fArr = this.arrayValues;
            fArr[current] = fArr[current] / amount;
        }
    }

    @Override
    public final void putVariable(ListItem variable, float value) {
        // Sets the coefficient rather than adding to it: an existing node is overwritten, and a
        // zero value removes the variable together with its row link. Otherwise insertion follows
        // the same ordering and slot rules as addVariable.
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int current = this.idx;
        EquationRow owner = this.row;
        if (current == -1) {
            this.idx = 0;
            this.arrayValues[0] = value;
            this.arrayIndices[0] = variable.id;
            this.arrayNextIndices[0] = -1;
            variable.usageCount++;
            variable.addToRow(owner);
            this.currentSize++;
            if (!this.directUse) {
                int next = ++this.last;
                if (next >= this.arrayIndices.length) {
                    this.directUse = true;
                    this.last = this.arrayIndices.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        for (; current != -1 && counter < this.currentSize; current = this.arrayNextIndices[current], counter++) {
            int index = this.arrayIndices[current];
            int id = variable.id;
            if (index == id) {
                this.arrayValues[current] = value;
                return;
            }
            if (index < id) {
                previous = current;
            }
        }
        // Pick a free slot, growing the arrays when none is left.
        int slot = this.last;
        int nextSlot = slot + 1;
        if (this.directUse) {
            if (this.arrayIndices[slot] != -1) {
                slot = this.arrayIndices.length;
            }
        } else {
            slot = nextSlot;
        }
        if (slot >= this.arrayIndices.length && this.currentSize < this.arrayIndices.length) {
            for (int i = 0; i < this.arrayIndices.length; i++) {
                if (this.arrayIndices[i] == -1) {
                    slot = i;
                    break;
                }
            }
        }
        if (slot >= this.arrayIndices.length) {
            slot = this.arrayIndices.length;
            int capacity = this.candidate *= 2;
            this.directUse = false;
            this.last = slot - 1;
            this.arrayValues = Arrays.copyOf(this.arrayValues, capacity);
            this.arrayIndices = Arrays.copyOf(this.arrayIndices, this.candidate);
            this.arrayNextIndices = Arrays.copyOf(this.arrayNextIndices, this.candidate);
        }
        this.arrayIndices[slot] = variable.id;
        this.arrayValues[slot] = value;
        if (previous != -1) {
            this.arrayNextIndices[slot] = this.arrayNextIndices[previous];
            this.arrayNextIndices[previous] = slot;
        } else {
            this.arrayNextIndices[slot] = this.idx;
            this.idx = slot;
        }
        variable.usageCount++;
        variable.addToRow(owner);
        int size = ++this.currentSize;
        if (!this.directUse) {
            this.last++;
        }
        // Unlike addVariable, this also switches to reuse mode as soon as the list fills the
        // arrays.
        if (size >= this.arrayIndices.length) {
            this.directUse = true;
        }
        if (this.last >= this.arrayIndices.length) {
            this.directUse = true;
            this.last = this.arrayIndices.length - 1;
        }
    }
}
