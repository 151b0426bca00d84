/*
 * Stores one row of a linear system: each entry pairs a solver variable id with a float
 * coefficient, and entries link through nextIndices so a walk from headIndex visits them by rising
 * id. Insertions fill slots in order until the arrays have been used once, then reuse freed slots
 * or double the arrays; removals unlink a node. Each add or remove also updates the variable's
 * usageCount and its link to the owner row, and the substitution methods fold other rows in
 * through accumulateVariable, using the shared system.slots table to turn ids back into variables.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Arrays;

/**
 * Sparse list of variable coefficients, kept as a linked list over parallel arrays
 * and ordered by variable id.
 */
public class ArrayRow
{
    /**
     * Number of linked entries; every walk below also stops after this many steps, so stale links
     * past the live list are never followed.
     */
    int currentSize;
    private int capacity;
    private SolverVariable candidate;
    /**
     * Slot i holds the id stored there, or -1 once removeVariable frees it; slots of fresh or
     * grown arrays start at 0, not -1.
     */
    private int[] variableIds;
    /**
     * nextIndices[i] is the slot after slot i in id order, or -1 at the end.
     */
    private int[] nextIndices;
    private float[] values;
    /**
     * First slot of the list, or -1 when the row is empty.
     */
    private int headIndex;
    /**
     * Highest slot used while filling the arrays in order; once wrapped is set it instead
     * remembers a slot that may be free for the next insert.
     */
    private int tailIndex;
    /**
     * True once every slot has been handed out, after which new entries need a freed slot or a
     * grow.
     */
    private boolean wrapped;
    private final SolverRow owner;
    private final ResourcePools system;

    /**
     * Starts empty with room for 8 entries; owner is the row this list belongs to and system
     * supplies the slots table mapping ids back to variables.
     */
    ArrayRow(final SolverRow owner, final ResourcePools system)
    {
        this.currentSize = 0;
        this.capacity = 8;
        this.candidate = null;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.values = new float[this.capacity];
        this.headIndex = -1;
        this.tailIndex = -1;
        this.wrapped = false;
        this.owner = owner;
        this.system = system;
    }

    /**
     * Sets, rather than adds to, the coefficient of variable; a zero coefficient removes it, and a
     * new variable is linked in id order, raises its usageCount and registers the owner row with
     * it.
     */
    public final void addVariable(final SolverVariable variable, final float value)
    {
        if (value == 0.0f)
        {
            this.removeVariable(variable, true);
            return;
        }
        // Empty list: the entry goes straight into slot 0 as the sole node.
        if (this.headIndex == -1)
        {
            this.headIndex = 0;
            this.values[this.headIndex] = value;
            this.variableIds[this.headIndex] = variable.id;
            this.nextIndices[this.headIndex] = -1;
            ++variable.usageCount;
            variable.addToRow(this.owner);
            ++this.currentSize;
            if (!this.wrapped)
            {
                ++this.tailIndex;
                if (this.tailIndex >= this.variableIds.length)
                {
                    this.wrapped = true;
                    this.tailIndex = this.variableIds.length - 1;
                }
            }
            return;
        }
        int nextIndex = this.headIndex;
        int precursorIndex = -1;
        // Stops on an equal id to overwrite its value; otherwise precursorIndex ends at the last
        // node with a smaller id, which in an ascending list is the node the new one must follow.
        for (int numChecked = 0; nextIndex != -1 && numChecked < this.currentSize; nextIndex = this.nextIndices[nextIndex], ++numChecked)
        {
            if (this.variableIds[nextIndex] == variable.id)
            {
                this.values[nextIndex] = value;
                return;
            }
            if (this.variableIds[nextIndex] < variable.id)
            {
                precursorIndex = nextIndex;
            }
        }
        // Pick a free slot: normally the one after tailIndex; after wrapping, tailIndex itself if
        // a removal freed it, else force the scan or grow below.
        int emptyIndex = this.tailIndex + 1;
        if (this.wrapped)
        {
            if (this.variableIds[this.tailIndex] == -1)
            {
                emptyIndex = this.tailIndex;
            }
            else
            {
                emptyIndex = this.variableIds.length;
            }
        }
        // The linear scan for a -1 slot runs only when not all slots are in use.
        if (emptyIndex >= this.variableIds.length && this.currentSize < this.variableIds.length)
        {
            for (int i = 0; i < this.variableIds.length; ++i)
            {
                if (this.variableIds[i] == -1)
                {
                    emptyIndex = i;
                    break;
                }
            }
        }
        // No free slot: capacity doubles and the entry goes in the first new slot. Example: with 8
        // of 8 slots full, it lands in slot 8, capacity becomes 16 and tailIndex ends at 8 with
        // wrapped cleared.
        if (emptyIndex >= this.variableIds.length)
        {
            emptyIndex = this.variableIds.length;
            this.capacity *= 2;
            this.wrapped = false;
            this.tailIndex = emptyIndex - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[emptyIndex] = variable.id;
        this.values[emptyIndex] = value;
        // Link after the precursor, or make the slot the new head when every id present is larger.
        if (precursorIndex != -1)
        {
            this.nextIndices[emptyIndex] = this.nextIndices[precursorIndex];
            this.nextIndices[precursorIndex] = emptyIndex;
        }
        else
        {
            this.nextIndices[emptyIndex] = this.headIndex;
            this.headIndex = emptyIndex;
        }
        ++variable.usageCount;
        variable.addToRow(this.owner);
        ++this.currentSize;
        if (!this.wrapped)
        {
            ++this.tailIndex;
        }
        // Filling every slot marks the row wrapped even if tailIndex has not reached the end.
        if (this.currentSize >= this.variableIds.length)
        {
            this.wrapped = true;
        }
        if (this.tailIndex >= this.variableIds.length)
        {
            this.wrapped = true;
            this.tailIndex = this.variableIds.length - 1;
        }
    }

    /**
     * Adds addend to the coefficient instead of replacing it; a zero addend does nothing and a sum
     * of exactly 0 unlinks the entry. mutateOwner only governs the removeFromRow call on
     * unlinking; new entries always register the owner.
     */
    final void accumulateVariable(final SolverVariable variable, final float addend, final boolean mutateOwner)
    {
        if (addend == 0.0f)
        {
            return;
        }
        if (this.headIndex == -1)
        {
            this.headIndex = 0;
            this.values[this.headIndex] = addend;
            this.variableIds[this.headIndex] = variable.id;
            this.nextIndices[this.headIndex] = -1;
            ++variable.usageCount;
            variable.addToRow(this.owner);
            ++this.currentSize;
            if (!this.wrapped)
            {
                ++this.tailIndex;
                if (this.tailIndex >= this.variableIds.length)
                {
                    this.wrapped = true;
                    this.tailIndex = this.variableIds.length - 1;
                }
            }
            return;
        }
        int nextIndex = this.headIndex;
        int previousIndex = -1;
        for (int numChecked = 0; nextIndex != -1 && numChecked < this.currentSize; nextIndex = this.nextIndices[nextIndex], ++numChecked)
        {
            // previousIndex is the node just before this one, since every earlier node in the
            // ascending list has a smaller id.
            if (this.variableIds[nextIndex] == variable.id)
            {
                this.values[nextIndex] += addend;
                // Only an exact float zero unlinks; a tiny leftover such as 1e-7 stays in the row.
                if (this.values[nextIndex] == 0.0f)
                {
                    if (nextIndex == this.headIndex)
                    {
                        this.headIndex = this.nextIndices[nextIndex];
                    }
                    else
                    {
                        this.nextIndices[previousIndex] = this.nextIndices[nextIndex];
                    }
                    if (mutateOwner)
                    {
                        variable.removeFromRow(this.owner);
                    }
                    // After wrapping, tailIndex points at the vacated slot so the next insert
                    // checks it first.
                    if (this.wrapped)
                    {
                        this.tailIndex = nextIndex;
                    }
                    --variable.usageCount;
                    --this.currentSize;
                }
                return;
            }
            if (this.variableIds[nextIndex] < variable.id)
            {
                previousIndex = nextIndex;
            }
        }
        int emptyIndex = this.tailIndex + 1;
        if (this.wrapped)
        {
            if (this.variableIds[this.tailIndex] == -1)
            {
                emptyIndex = this.tailIndex;
            }
            else
            {
                emptyIndex = this.variableIds.length;
            }
        }
        if (emptyIndex >= this.variableIds.length && this.currentSize < this.variableIds.length)
        {
            for (int i = 0; i < this.variableIds.length; ++i)
            {
                if (this.variableIds[i] == -1)
                {
                    emptyIndex = i;
                    break;
                }
            }
        }
        if (emptyIndex >= this.variableIds.length)
        {
            emptyIndex = this.variableIds.length;
            this.capacity *= 2;
            this.wrapped = false;
            this.tailIndex = emptyIndex - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[emptyIndex] = variable.id;
        this.values[emptyIndex] = addend;
        if (previousIndex != -1)
        {
            this.nextIndices[emptyIndex] = this.nextIndices[previousIndex];
            this.nextIndices[previousIndex] = emptyIndex;
        }
        else
        {
            this.nextIndices[emptyIndex] = this.headIndex;
            this.headIndex = emptyIndex;
        }
        ++variable.usageCount;
        variable.addToRow(this.owner);
        ++this.currentSize;
        if (!this.wrapped)
        {
            ++this.tailIndex;
        }
        if (this.tailIndex >= this.variableIds.length)
        {
            this.wrapped = true;
            this.tailIndex = this.variableIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when it is absent or the row is
     * empty; the variable also stops being the candidate.
     */
    public final float removeVariable(final SolverVariable variable, final boolean mutateOwner)
    {
        if (this.candidate == variable)
        {
            this.candidate = null;
        }
        if (this.headIndex == -1)
        {
            return 0.0f;
        }
        int nextIndex = this.headIndex;
        int previousIndex = -1;
        for (int numChecked = 0; nextIndex != -1 && numChecked < this.currentSize; previousIndex = nextIndex, nextIndex = this.nextIndices[nextIndex], ++numChecked)
        {
            if (this.variableIds[nextIndex] == variable.id)
            {
                if (nextIndex == this.headIndex)
                {
                    this.headIndex = this.nextIndices[nextIndex];
                }
                else
                {
                    this.nextIndices[previousIndex] = this.nextIndices[nextIndex];
                }
                if (mutateOwner)
                {
                    variable.removeFromRow(this.owner);
                }
                --variable.usageCount;
                --this.currentSize;
                // -1 marks the slot free for the scans in addVariable and accumulateVariable.
                this.variableIds[nextIndex] = -1;
                if (this.wrapped)
                {
                    this.tailIndex = nextIndex;
                }
                // values is not cleared, so the coefficient can still be read from the freed slot
                // here.
                return this.values[nextIndex];
            }
        }
        return 0.0f;
    }

    /**
     * Detaches the owner row from each listed variable and empties the list; arrays and capacity
     * are kept and usageCount is left unchanged.
     */
    public final void clear()
    {
        int nextIndex = this.headIndex;
        int numChecked = 0;
        while (nextIndex != -1 && numChecked < this.currentSize)
        {
            // Ids resolve through system.slots; an id with no variable there is skipped.
            final SolverVariable slot = this.system.slots[this.variableIds[nextIndex]];
            if (slot != null)
            {
                slot.removeFromRow(this.owner);
            }
            nextIndex = this.nextIndices[nextIndex];
            ++numChecked;
        }
        this.headIndex = -1;
        this.tailIndex = -1;
        this.wrapped = false;
        this.currentSize = 0;
    }

    final boolean containsVariable(final SolverVariable variable)
    {
        if (this.headIndex == -1)
        {
            return false;
        }
        int nextIndex = this.headIndex;
        int numChecked = 0;
        while (nextIndex != -1 && numChecked < this.currentSize)
        {
            if (this.variableIds[nextIndex] == variable.id)
            {
                return true;
            }
            nextIndex = this.nextIndices[nextIndex];
            ++numChecked;
        }
        return false;
    }

    void negate()
    {
        int next = this.headIndex;
        int count = 0;
        while (next != -1 && count < this.currentSize)
        {
            final float[] values = this.values;
            final int n = next;
            values[n] *= -1.0f;
            next = this.nextIndices[next];
            ++count;
        }
    }

    /**
     * Divides each coefficient by value: scaling entries 4 and -2 by 2 gives 2 and -1.
     */
    void scale(final float value)
    {
        int next = this.headIndex;
        int count = 0;
        while (next != -1 && count < this.currentSize)
        {
            final float[] values = this.values;
            final int n = next;
            values[n] /= value;
            next = this.nextIndices[next];
            ++count;
        }
    }

    /**
     * Accepts a variable whose usageCount is at most 1; solver is not consulted.
     */
    private boolean canPivot(final SolverVariable variable, final LinearSolver solver)
    {
        return variable.usageCount <= 1;
    }

    /**
     * Chooses the pivot variable for this row. Unrestricted variables win over all others; among
     * them the most negative coefficient is kept, except that a later one canPivot accepts
     * replaces a current one it rejects. Restricted variables count only with negative
     * coefficients and only until an unrestricted one is seen. Returns null when none qualifies.
     */
    SolverVariable pickPivot(final LinearSolver solver)
    {
        int next = this.headIndex;
        SolverVariable unrestrictedCandidate = null;
        int n = 0;
        SolverVariable restrictedCandidate = null;
        float unrestrictedAmount = 0.0f;
        boolean unrestrictedAcceptable = false;
        float restrictedAmount = 0.0f;
        boolean restrictedAcceptable = false;
        while (next != -1 && n < this.currentSize)
        {
            final float coefficient = this.values[next];
            final SolverVariable solverVariable = this.system.slots[this.variableIds[next]];
            // coefficients this close to zero are dropped from the row
            if (coefficient < 0.0f)
            {
                // Magnitudes below 0.001 are zeroed and the owner row detached from the variable,
                // but the node stays linked with value 0.
                if (coefficient > -0.001f)
                {
                    this.values[next] = 0.0f;
                    solverVariable.removeFromRow(this.owner);
                    next = this.nextIndices[next];
                    ++n;
                    continue;
                }
            }
            else if (coefficient < 0.001f)
            {
                this.values[next] = 0.0f;
                solverVariable.removeFromRow(this.owner);
                next = this.nextIndices[next];
                ++n;
                continue;
            }
            if (coefficient != 0.0f)
            {
                if (solverVariable.kind == SolverVariable.LimitationKind.UNRESTRICTED)
                {
                    if (unrestrictedCandidate == null)
                    {
                        unrestrictedCandidate = solverVariable;
                        unrestrictedAmount = coefficient;
                        unrestrictedAcceptable = this.canPivot(solverVariable, solver);
                    }
                    else if (unrestrictedAmount > coefficient)
                    {
                        unrestrictedCandidate = solverVariable;
                        unrestrictedAmount = coefficient;
                        unrestrictedAcceptable = this.canPivot(solverVariable, solver);
                    }
                    else if (!unrestrictedAcceptable && this.canPivot(solverVariable, solver))
                    {
                        // Example: unrestricted a at -2 with usageCount 3 is taken first; b at 5
                        // with usageCount 1 is not smaller, but a is rejected and b accepted, so b
                        // replaces it and is returned.
                        unrestrictedCandidate = solverVariable;
                        unrestrictedAmount = coefficient;
                        unrestrictedAcceptable = true;
                    }
                }
                else if (unrestrictedCandidate == null && coefficient < 0.0f)
                {
                    if (restrictedCandidate == null)
                    {
                        restrictedCandidate = solverVariable;
                        restrictedAmount = coefficient;
                        restrictedAcceptable = this.canPivot(solverVariable, solver);
                    }
                    else if (restrictedAmount > coefficient)
                    {
                        restrictedCandidate = solverVariable;
                        restrictedAmount = coefficient;
                        restrictedAcceptable = this.canPivot(solverVariable, solver);
                    }
                    else if (!restrictedAcceptable && this.canPivot(solverVariable, solver))
                    {
                        restrictedCandidate = solverVariable;
                        restrictedAmount = coefficient;
                        restrictedAcceptable = true;
                    }
                }
            }
            next = this.nextIndices[next];
            ++n;
        }
        if (unrestrictedCandidate != null)
        {
            return unrestrictedCandidate;
        }
        return restrictedCandidate;
    }

    /**
     * Replaces every occurrence of source.variable here by source's entries times its coefficient,
     * and adds source.constant times that coefficient to equation.constant. Example: x at 2, with
     * source holding y 3, z -1 and constant 4, leaves y +6 and z -2 here and adds 8 to the
     * constant.
     */
    final void substituteVariable(final SolverRow equation, final SolverRow source, final boolean mutateOwner)
    {
        int next = this.headIndex;
        restart:
        while (true)
        {
            int n = 0;
            while (next != -1 && n < this.currentSize)
            {
                if (this.variableIds[next] == source.variable.id)
                {
                    final float factor = this.values[next];
                    // The coefficient is read before removal, since removeVariable unlinks the
                    // node the loop is standing on.
                    this.removeVariable(source.variable, mutateOwner);
                    final ArrayRow sourceRow = (ArrayRow) source.variables;
                    int srcNext = sourceRow.headIndex;
                    int srcNum = 0;
                    while (srcNext != -1 && srcNum < sourceRow.currentSize)
                    {
                        // accumulateVariable merges with existing entries, so a variable already
                        // here gets its coefficients summed and drops out if they cancel.
                        this.accumulateVariable(this.system.slots[sourceRow.variableIds[srcNext]], sourceRow.values[srcNext] * factor, mutateOwner);
                        srcNext = sourceRow.nextIndices[srcNext];
                        ++srcNum;
                    }
                    equation.constant += source.constant * factor;
                    if (mutateOwner)
                    {
                        source.variable.removeFromRow(equation);
                    }
                    // the list has changed, walk it again from the start
                    next = this.headIndex;
                    continue restart;
                }
                else
                {
                    next = this.nextIndices[next];
                    ++n;
                }
            }
            break;
        }
    }

    /**
     * Works like substituteVariable, but for every variable with a definitionId: each is replaced
     * by definitions[definitionId], always updating the owner links. A simple definition transfers
     * only its constant. The walk restarts after each replacement, so it ends only when a full
     * pass finds no defined variable.
     */
    void updateFromSystem(final SolverRow row, final SolverRow[] definitions)
    {
        int next = this.headIndex;
        restart:
        while (true)
        {
            int n = 0;
            while (next != -1 && n < this.currentSize)
            {
                final SolverVariable sub = this.system.slots[this.variableIds[next]];
                if (sub.definitionId != -1)
                {
                    final float factor = this.values[next];
                    this.removeVariable(sub, true);
                    final SolverRow definition = definitions[sub.definitionId];
                    if (!definition.isSimpleDefinition)
                    {
                        final ArrayRow subRow = (ArrayRow) definition.variables;
                        int subNext = subRow.headIndex;
                        int subNum = 0;
                        while (subNext != -1 && subNum < subRow.currentSize)
                        {
                            this.accumulateVariable(this.system.slots[subRow.variableIds[subNext]], subRow.values[subNext] * factor, true);
                            subNext = subRow.nextIndices[subNext];
                            ++subNum;
                        }
                    }
                    row.constant += definition.constant * factor;
                    definition.variable.removeFromRow(row);
                    // the list has changed, walk it again from the start
                    next = this.headIndex;
                    continue restart;
                }
                else
                {
                    next = this.nextIndices[next];
                    ++n;
                }
            }
            break;
        }
    }

    /**
     * Returns the slack or error variable with the most negative coefficient, skipping ids flagged
     * in exclude and the except variable; null when none is negative. Example: eligible s1 at -1
     * and e2 at -3 return e2.
     */
    SolverVariable pickSlackVariable(final boolean[] exclude, final SolverVariable except)
    {
        int next = this.headIndex;
        int n = 0;
        SolverVariable slackCandidate = null;
        float smallestValue = 0.0f;
        while (next != -1 && n < this.currentSize)
        {
            if (this.values[next] < 0.0f)
            {
                final SolverVariable solverVariable = this.system.slots[this.variableIds[next]];
                if ((exclude == null || !exclude[solverVariable.id]) && solverVariable != except && (solverVariable.kind == SolverVariable.LimitationKind.SLACK || solverVariable.kind == SolverVariable.LimitationKind.ERROR))
                {
                    final float value2 = this.values[next];
                    if (value2 < smallestValue)
                    {
                        smallestValue = value2;
                        slackCandidate = solverVariable;
                    }
                }
            }
            next = this.nextIndices[next];
            ++n;
        }
        return slackCandidate;
    }

    /**
     * Returns the variable at position count in id order, counting from 0, or null past the end.
     */
    final SolverVariable getVariable(final int count)
    {
        int next = this.headIndex;
        int n = 0;
        while (next != -1 && n < this.currentSize)
        {
            if (n == count)
            {
                return this.system.slots[this.variableIds[next]];
            }
            next = this.nextIndices[next];
            ++n;
        }
        return null;
    }

    /**
     * Coefficient at list position count, or 0 past the end.
     */
    final float getVariableValueAt(final int count)
    {
        int next = this.headIndex;
        int n = 0;
        while (next != -1 && n < this.currentSize)
        {
            if (n == count)
            {
                return this.values[next];
            }
            next = this.nextIndices[next];
            ++n;
        }
        return 0.0f;
    }

    /**
     * Returns 0 when the variable is absent.
     */
    public final float getVariableValue(final SolverVariable variable)
    {
        int next = this.headIndex;
        int count = 0;
        while (next != -1 && count < this.currentSize)
        {
            if (this.variableIds[next] == variable.id)
            {
                return this.values[next];
            }
            next = this.nextIndices[next];
            ++count;
        }
        return 0.0f;
    }

    @Override
    public String toString()
    {
        // Each entry adds " -> value : variable"; an empty row gives an empty string.
        String result = "";
        int next = this.headIndex;
        int count = 0;
        while (next != -1 && count < this.currentSize)
        {
            result = result + " -> ";
            result = result + this.values[next] + " : ";
            result += this.system.slots[this.variableIds[next]];
            next = this.nextIndices[next];
            ++count;
        }
        return result;
    }
}
