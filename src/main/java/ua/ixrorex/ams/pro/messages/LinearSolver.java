/*
 * Solves a system of linear constraint rows by simplex-style pivoting. Callers map anchors or
 * create slack, extra and error variables, add rows through the add*Constraint helpers, call
 * minimize, then read results with getVariableValue. Variables get ids from 1 upward and are
 * stored in cache.slots. Rows live in rows[0..rowCount), and each row's defining variable records
 * its row index in definitionId. minimize runs a dual pass that pivots away negative constants,
 * then a primal pass driven by the objective, then copies row constants into computedValue. reset
 * returns pooled variables and rows so the instance can be reused.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Arrays;
import java.util.HashMap;

public class LinearSolver {

    /**
     * Static and shared by every instance; when non-null, each counting path below increments it,
     * and when null, counting is skipped.
     */
    public static ProductOrBuilder metrics;
    /**
     * Static, so the doubling in newVariable also changes the initial pool size for solvers
     * constructed later.
     */
    private static int maxVariables = 1000;
    final ResourcePools cache;
    private final Objective tempRow;
    /**
     * Highest id handed out so far; ids start at 1, so slot 0 of cache.slots stays empty.
     */
    int variableCount = 0;

    private HashMap<String, SolverVariable> variableMap = null;

    /**
     * Current length of rows, cache.slots and visited; starts at 32 and doubles in grow().
     */
    private int rowCapacity = 32;
    /**
     * Limit checked against usedVariables; always set equal to rowCapacity.
     */
    private int rowLimit = rowCapacity;
    SolverRow[] rows = null;
    public boolean isOptimized = false;
    /**
     * Marks variable ids already tried as entering in optimizeObjective; indexed by id.
     */
    private boolean[] visited = new boolean[rowCapacity];
    /**
     * Counts slot 0 plus every registered variable, so it equals variableCount + 1 until reset;
     * loops over ids run from 1 up to below it.
     */
    int usedVariables = 1;

    int rowCount = 0;

    /**
     * Limit checked against rowCount; also kept equal to rowCapacity.
     */
    private int rowCapacityLimit;
    /**
     * Every variable made by newVariable, so reset can return them all to cache.entryPool in one
     * call; poolSize is the used length.
     */
    private SolverVariable[] variablePool;
    private int poolSize;
    private SolverRow[] rowPool;
    private Objective objective;


    public static ProductOrBuilder getMetrics() {
        return metrics;
    }

    /**
     * Doubles capacity and resizes rows and cache.slots together, since both row indices and
     * variable ids are bounded by rowCapacity (32 becomes 64). visited is reallocated without
     * copying; optimizeObjective clears its used part before each use anyway.
     */
    private void grow() {
        rowCapacity *= 2;
        rows = Arrays.copyOf(rows, rowCapacity);
        cache.slots = Arrays.copyOf(cache.slots, rowCapacity);
        visited = new boolean[rowCapacity];
        rowLimit = rowCapacity;
        rowCapacityLimit = rowCapacity;
        if (metrics != null) {
            metrics.tableSizeIncreases++;
            metrics.maxTableSize = Math.max(metrics.maxTableSize, rowCapacity);
            metrics.lastTableSize = metrics.maxTableSize;
        }
    }

    /**
     * Scans the whole array, not just the first rowCount entries, returning every non-null row to
     * cache.objectPool and nulling its slot.
     */
    private void releaseRows() {
        for (int i = 0; i < rows.length; i++) {
            SolverRow r = rows[i];
            if (r != null) cache.objectPool.release(r);
            rows[i] = null;
        }
    }

    /**
     * Variables are reset while still in their slots, then the pooled entries are returned and the
     * slots cleared. Rows are marked unused before being released to the pool. Afterwards rowCount
     * is 0 and the next id handed out is 1.
     */
    public void reset() {
        for (int i = 0; i < cache.slots.length; i++) {
            SolverVariable variable = cache.slots[i];
            if (variable != null) {
                variable.reset();
            }
        }
        cache.entryPool.releaseAll(variablePool, poolSize);
        poolSize = 0;
        Arrays.fill(cache.slots, null);
        if (variableMap != null) {
            variableMap.clear();
        }
        variableCount = 0;
        objective.clearObjective();
        usedVariables = 1;
        for (int i = 0; i < rowCount; i++) {
            rows[i].used = false;
        }
        releaseRows();
        rowCount = 0;
    }

    public LinearSolver() {
        rowCapacityLimit = rowCapacity;
        poolSize = 0;
        variablePool = new SolverVariable[maxVariables];
        rowPool = new SolverRow[32];
        rows = new SolverRow[rowCapacity];
        // Runs before cache is assigned; the fresh array holds only nulls, so cache is never read.
        releaseRows();
        cache = new ResourcePools();
        // cache must exist first, because both the objective and the temporary row receive it.
        objective = new CounterDecrementItem(cache);
        tempRow = new SolverRow(cache);
    }

    /**
     * Returns null for a null anchor, and also for any object that is not a ConstraintAnchor. An
     * anchor's resolution variable is created via resolve(cache) on first use, then registered
     * with a fresh id when it has none, its id exceeds variableCount, or its slot is empty. For
     * example, after reset variableCount is 0, so a leftover id 5 is beyond it, and the variable
     * is reset and given id 1.
     */
    public SolverVariable getVariable(Object anchor) {
        if (anchor == null) {
            return null;
        }
        if (usedVariables + 1 >= rowLimit) {
            grow();
        }
        SolverVariable variable = null;
        if (anchor instanceof ConstraintAnchor) {
            ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
            variable = constraintAnchor.getResolution();
            if (variable == null) {
                constraintAnchor.resolve(cache);
                variable = constraintAnchor.getResolution();
            }
            if (variable.id == -1 || variable.id > variableCount || cache.slots[variable.id] == null) {
                if (variable.id != -1) {
                    variable.reset();
                }
                variableCount++;
                usedVariables++;
                variable.id = variableCount;
                variable.type = SolverVariable.LimitationKind.UNRESTRICTED;
                cache.slots[variableCount] = variable;
            }
        }
        return variable;
    }

    /**
     * Prefers a pooled row, resetting it before reuse; a new row is built only when the pool
     * returns null.
     */
    public SolverRow createRow() {
        SolverRow row = cache.objectPool.acquire();
        if (row == null) {
            row = new SolverRow(cache);
        } else {
            row.reset();
        }
        SolverVariable.onRowCreated();
        return row;
    }

    /**
     * Grows first so that the new id, variableCount + 1, fits in cache.slots. Slack variables are
     * not added to the objective.
     */
    public SolverVariable createSlackVariable() {
        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.slackVariables++;
        }
        if (usedVariables + 1 >= rowLimit) {
            grow();
        }
        SolverVariable variable = newVariable(SolverVariable.LimitationKind.SLACK, null);
        variableCount++;
        usedVariables++;
        variable.id = variableCount;
        cache.slots[variableCount] = variable;
        return variable;
    }

    /**
     * Registered exactly like a slack variable but counted separately. addConstraint uses it as
     * the defining variable when row.removeVariable returns true.
     */
    public SolverVariable createExtraVariable() {
        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.extraVariables++;
        }
        if (usedVariables + 1 >= rowLimit) {
            grow();
        }
        SolverVariable variable = newVariable(SolverVariable.LimitationKind.SLACK, null);
        variableCount++;
        usedVariables++;
        variable.id = variableCount;
        cache.slots[variableCount] = variable;
        return variable;
    }

    /**
     * Adds error terms at strength 0; used only by createRowWithVariables when accommodating is
     * true.
     */
    private void initRow(SolverRow row) {
        row.addErrorTerms(this, 0);
    }

    void addSingleError(SolverRow row, int sign, int strength) {
        // The error variable has no prefix and joins the objective inside createErrorVariable.
        row.addError(createErrorVariable(strength, null), sign);
    }

    /**
     * Unlike slack variables, error variables carry a strength and are added to the objective that
     * minimize optimizes.
     */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.errorVariables++;
        }
        if (usedVariables + 1 >= rowLimit) {
            grow();
        }
        SolverVariable variable = newVariable(SolverVariable.LimitationKind.ERROR, prefix);
        variableCount++;
        usedVariables++;
        variable.id = variableCount;
        variable.strength = strength;
        cache.slots[variableCount] = variable;
        objective.addToObjective(variable);
        return variable;
    }


    /**
     * Takes a pooled entry when one is available, otherwise constructs one; either way setType is
     * applied. Each variable is recorded in variablePool, which doubles the static maxVariables
     * when full: with the default, the 1001st variable grows it from 1000 to 2000.
     */
    private SolverVariable newVariable(SolverVariable.LimitationKind type, String prefix) {
        SolverVariable variable = cache.entryPool.acquire();
        if (variable == null) {
            variable = new SolverVariable(type, prefix);
            variable.setType(type, prefix);
        } else {
            variable.reset();
            variable.setType(type, prefix);
        }
        if (poolSize >= maxVariables) {
            maxVariables *= 2;
            variablePool = Arrays.copyOf(variablePool, maxVariables);
        }
        variablePool[poolSize++] = variable;
        return variable;
    }

    /**
     * Returns the value back to the user
     *
     * @param variable the variable to be queried
     * @return the value of the variable (rounded to nearest int)
     */
    public int getVariableValue(Object variable) {
        // Adds 0.5 before truncating, so 12.5 gives 13 and 12.4 gives 12. A non-ConstraintAnchor
        // argument throws ClassCastException.
        ConstraintAnchor anchor = (ConstraintAnchor) variable;
        SolverVariable v = anchor.getResolution();
        return (v != null) ? (int) (v.computedValue + 0.5f) : 0;
    }


    /**
     * When isOptimized is set and every row is already initialized, both pivoting passes are
     * skipped and values are copied straight from row constants; otherwise optimize runs in full.
     */
    public void minimize() throws Exception {
        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.minimizeCalls++;
        }
        if (isOptimized) {
            if (LinearSolver.metrics != null) {
                LinearSolver.metrics.optimizedMinimizeCalls++;
            }
            boolean fullyOptimized = true;
            for (int i = 0; i < rowCount; i++) {
                SolverRow row = rows[i];
                if (!row.initialized) {
                    fullyOptimized = false;
                    break;
                }
            }
            if (!fullyOptimized) {
                optimize(objective);
            } else {
                if (LinearSolver.metrics != null) {
                    LinearSolver.metrics.fullyOptimizedCalls++;
                }
                updateVariableValues();
            }
        } else {
            optimize(objective);
        }
    }

    /**
     * Refreshes the objective from current rows, runs the dual pass, runs the primal pass, then
     * publishes constants as values. The cast requires the objective to be a SolverRow.
     */
    void optimize(Objective objective) throws Exception {

        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.optimizeCalls++;
            LinearSolver.metrics.maxVariablesSeen = Math.max(LinearSolver.metrics.maxVariablesSeen, usedVariables);
            LinearSolver.metrics.maxRowsSeen = Math.max(LinearSolver.metrics.maxRowsSeen, rowCount);
        }

        updateRowWithCache((SolverRow) objective);

        dualOptimize(objective);
        optimizeObjective(objective, false);
        updateVariableValues();
    }

    /**
     * Does nothing while no rows exist. Otherwise mRow's terms are updated against the current
     * rows, and mRow is marked initialized when no variable terms remain.
     */
    private final void updateRowWithCache(SolverRow mRow) {
        if (rowCount > 0) {
            mRow.variables.updateFromRow(mRow, rows);
            if (mRow.variables.currentSize == 0) {
                mRow.initialized = true;
            }
        }
    }

    /**
     * Null rows are ignored. A non-initialized row is first updated against existing rows, dropped
     * if empty, and its constant made non-negative. If removeVariable returns true, an extra
     * variable defines the row, the row is added, and tempRow is optimized with it. If the extra
     * variable then defines no row, the row is pivoted to another variable where possible and
     * rowCount is decremented. Invalid rows are not added.
     */
    public void addConstraint(SolverRow row) {
        if (row == null) {
            return;
        }
        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.constraints++;
            if (row.initialized) {
                LinearSolver.metrics.simpleConstraints++;
            }
        }
        // Grows when either the next row index or the next variable id would reach capacity.
        if (rowCount + 1 >= rowCapacityLimit || usedVariables + 1 >= rowLimit) {
            grow();
        }
        boolean added = false;
        if (!row.initialized) {
            updateRowWithCache(row);
            if (row.isEmpty()) {
                return;
            }
            row.ensurePositiveConstant();
            if (row.removeVariable(this)) {
                SolverVariable extra = createExtraVariable();
                row.variable = extra;
                addRowAt(row);
                tempRow.solveWith(row);
                optimizeObjective(tempRow, true);
                if (extra.definitionId == -1) {
                    if (row.variable == extra) {
                        SolverVariable pivotCandidate = row.pickPivot(extra);
                        if (pivotCandidate != null) {
                            if (LinearSolver.metrics != null) {
                                LinearSolver.metrics.pivots++;
                            }
                            row.pivot(pivotCandidate);
                        }
                    }
                    if (!row.initialized) {
                        row.variable.updateReferences(row);
                    }
                    rowCount--;
                }
                added = true;
            }
            if (!row.isValid()) {
                return;
            }
        }
        if (!added) {
            addRowAt(row);
        }
    }

    /**
     * Reuses slot rowCount, first returning any row left there by an earlier decrement to the
     * pool. The defining variable stores the slot index so addVariableConstraint and the pivot
     * loops can find its row.
     */
    private final void addRowAt(SolverRow row) {
        if (rows[rowCount] != null) {
            cache.objectPool.release(rows[rowCount]);
        }
        rows[rowCount] = row;
        row.variable.definitionId = rowCount;
        rowCount++;
        row.variable.updateReferences(row);
    }

    /**
     * Each round asks the objective for an entering variable and pivots it into the row with the
     * smallest ratio. Only restricted, non-initialized rows where the variable's coefficient is
     * negative are candidates. It stops when no variable or row qualifies, when an entering
     * variable repeats, or at 2 * usedVariables iterations (20 with 10 used). Returns the
     * iteration count, which callers ignore.
     */
    private final int optimizeObjective(Objective objective, boolean newRow) {

        if (LinearSolver.metrics != null) {
            LinearSolver.metrics.objectiveOptimizations++;
        }

        for (int i = 0; i < usedVariables; i++) {
            visited[i] = false;
        }

        int iteration = 0;
        boolean done = false;

        while (!done) {

            if (LinearSolver.metrics != null) {
                LinearSolver.metrics.objectiveIterations++;
            }
            iteration++;
            if (iteration >= usedVariables * 2) {
                return iteration;
            }
            if (objective.getPivotVariable() != null) {
                // The objective's own pivot variable is marked so it is not chosen as entering.
                visited[objective.getPivotVariable().id] = true;
            }
            SolverVariable entryPoint = objective.pickEntering(this, visited);
            if (entryPoint != null) {
                if (visited[entryPoint.id]) {
                    break;
                }
                visited[entryPoint.id] = true;
            }
            if (entryPoint != null) {
                float minRowValue = Float.MAX_VALUE;
                int minIndex = -1;
                for (int i = 0; i < rowCount; i++) {
                    SolverRow constraint = rows[i];
                    if (constraint.variable.type == SolverVariable.LimitationKind.UNRESTRICTED) {
                        continue;
                    }
                    if (constraint.initialized) {
                        continue;
                    }
                    if (constraint.hasVariable(entryPoint)) {
                        float candidateValue = constraint.variables.get(entryPoint);
                        if (candidateValue < 0) {
                            // For example, constant 6 with coefficient -2 gives 3, and constant 4
                            // with coefficient -1 gives 4, so the first row wins.
                            float value = -constraint.constant / candidateValue;
                            if (value < minRowValue) {
                                minRowValue = value;
                                minIndex = i;
                            }
                        }
                    }
                }
                if (minIndex > -1) {
                    SolverRow pivotEquation = rows[minIndex];
                    // Cleared before pivoting because the row's defining variable changes; the new
                    // one then receives the same row index.
                    pivotEquation.variable.definitionId = -1;

                    if (LinearSolver.metrics != null) {
                        LinearSolver.metrics.pivots++;
                    }
                    pivotEquation.pivot(entryPoint);
                    pivotEquation.variable.definitionId = minIndex;
                    pivotEquation.variable.updateReferences(pivotEquation);
                } else {
                    done = true;
                }
            } else {
                done = true;
            }
        }

        return iteration;
    }

    /**
     * Runs only if some restricted row has a negative constant. Each round scans such
     * non-initialized rows and, for each variable with a positive coefficient, compares
     * strengthVector[j] / coefficient over levels 0 to 6. A higher level always replaces the
     * choice, and within a level the smaller ratio wins. Since j reaches 6 for the first
     * candidate, later candidates compete only at level 6. It stops when nothing qualifies or
     * after usedVariables / 2 rounds (round 6 with 10 used).
     */
    private int dualOptimize(Objective objective) throws Exception {
        int rowConstantNegative = 0;
        for (int i = 0; i < rowCount; i++) {
            SolverRow current = rows[i];
            if (current.variable.type == SolverVariable.LimitationKind.UNRESTRICTED) {
                continue;
            }
            if (current.constant < 0) {
                rowConstantNegative = 1;
                break;
            }
        }
        int iteration = 0;
        if (rowConstantNegative != 0) {
            boolean done = false;
            while (!done) {
                if (LinearSolver.metrics != null) {
                    LinearSolver.metrics.dualIterations++;
                }
                iteration++;
                int pivotRowIndex = -1;
                int pivotIndex = -1;
                float min = Float.MAX_VALUE;
                int strengthVector = 0;
                for (int i = 0; i < rowCount; i++) {
                    SolverRow row = rows[i];
                    if (row.variable.type == SolverVariable.LimitationKind.UNRESTRICTED) {
                        continue;
                    }
                    if (row.initialized) {
                        continue;
                    }
                    if (row.constant >= 0) {
                        continue;
                    }
                    for (int k = 1; k < usedVariables; k++) {
                        SolverVariable current = cache.slots[k];
                        float candidate = row.variables.get(current);
                        if (candidate <= 0) {
                            continue;
                        }
                        for (int j = 0; j < 7; j++) {
                            float value = current.strengthVector[j] / candidate;
                            if ((value < min && j == strengthVector) || j > strengthVector) {
                                min = value;
                                pivotRowIndex = i;
                                pivotIndex = k;
                                strengthVector = j;
                            }
                        }

                    }
                }
                if (pivotRowIndex != -1) {
                    SolverRow pivotEquation = rows[pivotRowIndex];
                    pivotEquation.variable.definitionId = -1;
                    if (LinearSolver.metrics != null) {
                        LinearSolver.metrics.pivots++;
                    }
                    pivotEquation.pivot(cache.slots[pivotIndex]);
                    pivotEquation.variable.definitionId = pivotRowIndex;
                    pivotEquation.variable.updateReferences(pivotEquation);
                } else {
                    done = true;
                }
                if (iteration > usedVariables / 2) {
                    // failure, probably
                    done = true;
                }
            }
        }
        return iteration;
    }

    /**
     * Only variables that define a row get a value; all other variables keep their previous
     * computedValue.
     */
    private void updateVariableValues() {
        for (int i = 0; i < rowCount; i++) {
            SolverRow row = rows[i];
            row.variable.computedValue = row.constant;
        }
    }

    public ResourcePools getCache() {
        return cache;
    }

    /**
     * Add an equality equation to the system
     * with slack / error variables
     *
     * @param v1       variable in the equation
     * @param v2       variable in the equation
     * @param strength passed to the row's equality
     * @param type     strength of the error term; 6 adds none
     */
    public void addEqualityConstraint(SolverVariable v1, SolverVariable v2, int strength,
                                      int type) {
        SolverRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.addEquality(v1, v2, slack, strength);
        if (type != 6) {
            // The error sign is the negated slack coefficient cast to int, so coefficient 1 gives
            // sign -1.
            addSingleError(row, (int) (row.variables.get(slack) * -1), type);
        }
        addConstraint(row);
    }

    public void addEqualityConstraint(SolverVariable v1, SolverVariable v2, boolean hard) {
        // The row gets strength 0; hard adds an error term at strength 1, while false leaves only
        // the slack.
        SolverRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.addEquality(v1, v2, slack, 0);
        if (hard) {
            addSingleError(row, (int) (row.variables.get(slack) * -1), 1);
        }
        addConstraint(row);
    }

    public void addLowerConstraint(SolverVariable v1, SolverVariable v2, int strength, int type) {
        // Same shape as addEqualityConstraint but built with addLowerEquality; type 6 again skips
        // the error term.
        SolverRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.addLowerEquality(v1, v2, slack, strength);
        if (type != 6) {
            addSingleError(row, (int) (row.variables.get(slack) * -1), type);
        }
        addConstraint(row);
    }

    public void addLowerEquality(SolverVariable v1, SolverVariable v2, boolean hard) {
        SolverRow row = createRow();
        SolverVariable slack = createSlackVariable();
        slack.strength = 0;
        row.addLowerEquality(v1, v2, slack, 0);
        if (hard) {
            addSingleError(row, (int) (row.variables.get(slack) * -1), 1);
        }
        addConstraint(row);
    }

    public void addRatioConstraint(SolverVariable v1, SolverVariable v2, int direction, float ratio, SolverVariable variable1, SolverVariable variable2, int size, int strength) {
        // No slack variable here; a strength of 6 skips the error terms, as in the other helpers.
        SolverRow row = createRow();
        row.addCenteredConstraint(v1, v2, direction, ratio, variable1, variable2, size);
        if (strength != 6)
            row.addErrorTerms(this, strength);
        addConstraint(row);
    }

    public void addCenterConstraint(SolverVariable left, SolverVariable right,
                                    SolverVariable var1, SolverVariable var2,
                                    float bias, int strength) {
        SolverRow row = createRow();
        row.addDualTerm(left, right, var1, var2, bias);
        if (strength != 6) {
            row.addErrorTerms(this, strength);
        }
        addConstraint(row);

    }

    public SolverRow addSimpleConstraint(SolverVariable variable1, SolverVariable variable2, int size, int crash) {
        // Uses no slack variable; returns the row so the caller can keep it, even if addConstraint
        // dropped it as empty or invalid. A crash value of 6 skips error terms.
        SolverRow row = createRow();
        row.addEquality(variable1, variable2, size);
        if (crash != 6) {
            row.addErrorTerms(this, crash);
        }
        addConstraint(row);
        return row;
    }

    public void addVariableConstraint(SolverVariable variable, int value) {
        // If the variable already defines a row, that row's constant is set in place when the row
        // is initialized or has no variable terms; otherwise a new singleton row is added. A
        // variable that defines no row gets a fresh row via withVariable.
        int idx = variable.definitionId;
        if (variable.definitionId != -1) {
            SolverRow row = rows[idx];
            if (row.initialized) {
                row.constant = value;
            } else {
                if (row.variables.currentSize == 0) {
                    row.initialized = true;
                    row.constant = value;
                } else {
                    SolverRow newRow = createRow();
                    newRow.addSingleton(variable, value);
                    addConstraint(newRow);
                }
            }
        } else {
            SolverRow row = createRow();
            row.withVariable(variable, value);
            addConstraint(row);
        }
    }

    public static SolverRow createRowWithVariables(LinearSolver system,
                                                   SolverVariable variableA, SolverVariable variableB,
                                                   SolverVariable variableC, float ratio,
                                                   boolean accommodating) {
        // Creates the row from the given system, optionally adding strength-0 error terms first,
        // and returns addWeightedTerm's result without adding the row to the system.
        SolverRow row = system.createRow();
        if (accommodating) {
            system.initRow(row);
        }
        return row.addWeightedTerm(variableA, variableB, variableC, ratio);
    }

    public void addCenteredConstraint(ConstraintWidget widget1, ConstraintWidget widget2, float angle, int radius) {
        // Maps both widgets' four anchors to variables, then adds two rows: the vertical one
        // offset by sin(angle) * radius and the horizontal one by cos(angle) * radius. Math.sin
        // and Math.cos take radians, so angle 0 with radius 100 gives offsets 0 and 100.
        SolverVariable x1 = getVariable(widget1.getAnchor(ConstraintAnchor.Type2.LEFT));
        SolverVariable y1 = getVariable(widget1.getAnchor(ConstraintAnchor.Type2.TOP));
        SolverVariable x2 = getVariable(widget1.getAnchor(ConstraintAnchor.Type2.RIGHT));
        SolverVariable y2 = getVariable(widget1.getAnchor(ConstraintAnchor.Type2.BOTTOM));
        SolverVariable x3 = getVariable(widget2.getAnchor(ConstraintAnchor.Type2.LEFT));
        SolverVariable y3 = getVariable(widget2.getAnchor(ConstraintAnchor.Type2.TOP));
        SolverVariable x4 = getVariable(widget2.getAnchor(ConstraintAnchor.Type2.RIGHT));
        SolverVariable y4 = getVariable(widget2.getAnchor(ConstraintAnchor.Type2.BOTTOM));

        SolverRow r1 = createRow();
        r1.addCenter(y1, y2, y3, y4, (float) (Math.sin(angle) * radius));
        addConstraint(r1);
        SolverRow r2 = createRow();
        r2.addCenter(x1, x2, x3, x4, (float) (Math.cos(angle) * radius));
        addConstraint(r2);
    }

    /**
     * Contract for the objective row. pickEntering receives the visited marks and returns the next
     * variable to pivot in, or null to end the primal pass. getPivotVariable's id is marked
     * visited every round.
     */
    interface Objective {

        SolverVariable pickEntering(LinearSolver system, boolean[] mDone);

        void solveWith(Objective objective);

        void addToObjective(SolverVariable objectiveVariable);

        void clearObjective();

        SolverVariable getPivotVariable();

    }
}
