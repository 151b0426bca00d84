/*
 * Holds one linear equation for a constraint solver: a pivot variable, a constant and weighted
 * terms kept in an ArrayRow. The add builders set the constant and coefficients for common
 * constraint shapes and return this so calls can be chained. pivot and removeVariable rewrite the
 * row around a new pivot, and the Objective methods let the same row serve as the solver's
 * objective.
 */
package ua.ixrorex.ams.pro.messages;

public class SolverRow implements LinearSolver.Objective {
    /**
     * The row's basic variable; it stays null until withVariable or pivot sets it.
     */
    SolverVariable variable = null;
    float constant = 0;
    boolean ready = false;
    boolean initialized = false;
    public final ArrayRow variables;

    public SolverRow(ResourcePools pool) {
        variables = new ArrayRow(this, pool);
    }

    /**
     * True when a pivot is set and either that pivot is unrestricted or the constant is not below
     * 0.
     */
    boolean isValid() {
        return variable != null && (variable.limitation == SolverVariable.LimitationKind.UNRESTRICTED
                || !(constant < 0));
    }

    @Override
    public String toString() {
        return describe();
    }

    /**
     * Example: a pivot that prints as x, constant 5 and terms y at -1 and z at 2 give "x = 5.0 - y
     * + 2.0 z"; with no constant and no terms the right side reads 0.0.
     */
    String describe() {
        String out = "";
        out += (variable == null ? "0" : "" + variable);
        out += " = ";
        boolean addedFirst = false;
        if (constant != 0) {
            out += constant;
            addedFirst = true;
        }

        int size = variables.currentSize;

        for (int i = 0; i < size; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getVariableValueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            // The first printed term gets a bare leading minus; later terms are joined by a spaced
            // + or -, followed by the magnitude.
            if (!addedFirst) {
                addedFirst = true;
                if (amount < 0) {
                    out += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    out += " + ";
                } else {
                    out += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                out += name;
            } else {
                out += amount + " " + name;
            }
        }

        if (!addedFirst) {
            out += "0.0";
        }
        return out;
    }

    /**
     * Clears the pivot, terms, constant and initialized flag, and leaves ready as it was.
     */
    public void reset() {
        variable = null;
        variables.clear();
        constant = 0;
        initialized = false;
    }

    boolean hasVariable(SolverVariable v) {
        return variables.containsVariable(v);
    }

    /**
     * Sets the pivot's value to bias and copies it into the constant; terms already added are
     * kept.
     */
    SolverRow withVariable(SolverVariable v, int bias) {
        variable = v;
        v.value = bias;
        constant = v.value;
        initialized = true;
        return this;
    }

    /**
     * Stores the magnitude as the constant and the opposite sign as the coefficient: value 5 gives
     * constant 5 with the variable at -1, and value -5 gives constant 5 with the variable at +1.
     */
    public SolverRow addSingleton(SolverVariable variable, int value) {
        if (value < 0) {
            constant = value * -1;
            variables.addVariable(variable, 1);
        } else {
            constant = value;
            variables.addVariable(variable, -1);
        }
        return this;
    }

    /**
     * A negative value flips both signs so the constant stays positive: 3 gives first -1 and
     * second +1, while -3 gives first +1 and second -1, both with constant 3. A value of 0 leaves
     * the constant unchanged.
     */
    public SolverRow addEquality(SolverVariable first, SolverVariable second, int value) {
        boolean flip = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                flip = true;
            }
            constant = value;
        }

        if (!flip) {
            variables.addVariable(first, -1);
            variables.addVariable(second, 1);
        } else {
            variables.addVariable(first, 1);
            variables.addVariable(second, -1);
        }

        return this;
    }

    SolverRow addTerm(SolverVariable variable, int value) {
        variables.addVariable(variable, value);

        return this;
    }

    /**
     * Same sign rule as addEquality, with target on one side against a and b: value 4 gives
     * constant 4, target -1, and a and b at +1.
     */
    public SolverRow addSumEquality(SolverVariable target, SolverVariable a, SolverVariable b, int value) {
        boolean flip = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                flip = true;
            }
            constant = value;
        }

        if (!flip) {
            variables.addVariable(target, -1);
            variables.addVariable(a, 1);
            variables.addVariable(b, 1);
        } else {
            variables.addVariable(target, 1);
            variables.addVariable(a, -1);
            variables.addVariable(b, -1);
        }

        return this;
    }

    /**
     * Like addSumEquality, except that b takes the sign opposite to a.
     */
    public SolverRow addDifferenceEquality(SolverVariable target, SolverVariable a, SolverVariable b, int val) {
        boolean flag = false;
        if (val != 0) {
            if (val < 0) {
                val *= -1;
                flag = true;
            }
            constant = val;
        }

        if (!flag) {
            variables.addVariable(target, -1);
            variables.addVariable(a, 1);
            variables.addVariable(b, -1);
        } else {
            variables.addVariable(target, 1);
            variables.addVariable(a, -1);
            variables.addVariable(b, 1);
        }

        return this;
    }

    /**
     * The constant is always reset to 0. Equal weights or a zero total give A - B + D - C;
     * otherwise a zero weightA keeps only A - B and a zero weightB keeps only C - D.
     */
    public SolverRow addProportionalEquality(float weightA, float totalWeight, float weightB,
                                             SolverVariable variableA, SolverVariable variableB,
                                             SolverVariable variableC, SolverVariable variableD) {
        constant = 0;
        if (totalWeight != 0 && weightA != weightB) {
            if (weightA == 0) {
                variables.addVariable(variableA, 1);
                variables.addVariable(variableB, -1);
            } else if (weightB == 0) {
                variables.addVariable(variableC, 1);
                variables.addVariable(variableD, -1);
            } else {
                // ratio of the two weights, each taken relative to the total
                float ratio = weightA / totalWeight / (weightB / totalWeight);
                // With weights 2 and 4 the total cancels and the ratio is 0.5, giving A - B + 0.5
                // D - 0.5 C.
                variables.addVariable(variableA, 1);
                variables.addVariable(variableB, -1);
                variables.addVariable(variableD, ratio);
                variables.addVariable(variableC, -ratio);
            }
        } else {
            variables.addVariable(variableA, 1);
            variables.addVariable(variableB, -1);
            variables.addVariable(variableD, 1);
            variables.addVariable(variableC, -1);
        }
        return this;
    }

    /**
     * Builds b - a + multiplier times (c - d) and leaves the constant unchanged.
     */
    public SolverRow addDualTerm(SolverVariable a, SolverVariable b, SolverVariable c, SolverVariable d,
                                 float multiplier) {
        variables.addVariable(a, -1);
        variables.addVariable(b, 1);
        variables.addVariable(c, multiplier);
        variables.addVariable(d, -multiplier);

        return this;
    }

    public SolverRow addCenter(SolverVariable centerVariable, SolverVariable rect1, SolverVariable rect2,
                               SolverVariable rect3, float bias) {

        variables.addVariable(rect2, 0.5f);
        variables.addVariable(rect3, 0.5f);
        variables.addVariable(centerVariable, -0.5f);
        variables.addVariable(rect1, -0.5f);

        constant = -bias;

        return this;
    }

    /**
     * Picks a case by bias: exactly 0.5 weighs both pairs equally, 0 or below keeps only the first
     * pair with margin1, 1 or above keeps only the second pair with margin2, and values in between
     * weight the pairs by 1 - bias and bias.
     */
    SolverRow addCenteredConstraint(SolverVariable variableA, SolverVariable variableB, int margin1,
                                    float bias, SolverVariable variableC, SolverVariable variableD, int margin2) {

        // When the two inner variables are the same, the row becomes A + D - 2B, and the margins,
        // bias and constant are all left untouched.
        if (variableB == variableC) {
            variables.addVariable(variableA, 1);
            variables.addVariable(variableD, 1);
            variables.addVariable(variableB, -2);
            return this;
        }

        if (bias == 0.5f) {
            variables.addVariable(variableA, 1);
            variables.addVariable(variableB, -1);
            variables.addVariable(variableC, -1);
            variables.addVariable(variableD, 1);

            // margin1 8 and margin2 4 give constant -4; if neither margin is above 0, the constant
            // stays as it was.
            if (margin1 > 0 || margin2 > 0) {
                constant = -margin1 + margin2;
            }
        } else if (bias <= 0) {
            variables.addVariable(variableA, -1);
            variables.addVariable(variableB, 1);
            constant = margin1;
        } else if (bias >= 1) {
            variables.addVariable(variableC, -1);
            variables.addVariable(variableD, 1);
            constant = margin2;
        } else {
            variables.addVariable(variableA, (1 - bias) * 1);
            variables.addVariable(variableB, (1 - bias) * -1);
            variables.addVariable(variableC, -1 * bias);
            variables.addVariable(variableD, 1 * bias);
            if (margin1 > 0 || margin2 > 0) {
                // Example: bias 0.25, margin1 8 and margin2 4 give -8 * 0.75 + 4 * 0.25 = -5.
                constant = (-margin1 * (1 - bias)) + (margin2 * (bias));
            }
        }

        return this;
    }

    /**
     * Appends two new error variables from the solver, named ep and em and both made with val,
     * entering at +1 and -1.
     */
    public SolverRow addErrorTerms(LinearSolver solver, int val) {
        variables.addVariable(solver.createErrorVariable(val, "ep"), 1);
        variables.addVariable(solver.createErrorVariable(val, "em"), -1);
        return this;
    }

    /**
     * Builds (1 - ratio) b + ratio c - a; for example, ratio 0.25 gives 0.75 b + 0.25 c - a.
     */
    SolverRow addWeightedTermWithRatio(SolverVariable a, SolverVariable b, SolverVariable c, float ratio) {
        variables.addVariable(a, -1);
        variables.addVariable(b, 1 - ratio);
        variables.addVariable(c, ratio);
        return this;
    }

    void ensurePositiveConstant() {
        if (constant < 0) {
            constant *= -1;
            variables.negate();
        }
    }

    /**
     * Asks the terms for a pivot and pivots on it, returning true only when none was found; once
     * no terms remain, the row is marked initialized.
     */
    boolean removeVariable(LinearSolver solver) {
        SolverVariable variable = variables.pickPivot(solver);
        boolean allPivotsFound = false;
        if (variable == null) {
            allPivotsFound = true;
        } else {
            pivot(variable);
        }
        if (variables.currentSize == 0) {
            initialized = true;
        }
        return allPivotsFound;
    }

    SolverVariable pickPivot(SolverVariable except) {
        return variables.pickSlackVariable(null, except);
    }

    /**
     * Moves any old pivot back into the terms at -1, takes v out, then divides the constant by v's
     * negated coefficient and scales the terms by it. For a coefficient of 2 the amount is -2, and
     * a constant of 6 becomes -3.
     */
    void pivot(SolverVariable v) {
        if (variable != null) {
            variables.addVariable(variable, -1);
            variable = null;
        }
        float amount = variables.removeVariable(v, true) * -1;
        variable = v;
        // A coefficient of -1 gives an amount of 1, where dividing would change nothing, so
        // scaling is skipped.
        if (amount == 1) {
            return;
        }
        constant = constant / amount;
        variables.scale(amount);
    }

    /**
     * Empty means no pivot, a zero constant and no terms; the ready and initialized flags are not
     * checked.
     */
    public boolean isEmpty() {
        return variable == null && constant == 0 && variables.currentSize == 0;
    }

    @Override
    public SolverVariable pickEntering(LinearSolver solver, boolean[] done) {
        return variables.pickSlackVariable(done, null);
    }

    @Override
    public void clearObjective() {
        variables.clear();
        variable = null;
        constant = 0;
    }

    /**
     * Copies only from another SolverRow, clearing the pivot and terms and then accumulating each
     * term; the constant is left alone, and any other Objective leaves this row unchanged.
     */
    @Override
    public void solveWith(Objective parameters) {
        if (parameters instanceof SolverRow) {
            SolverRow objw = (SolverRow) parameters;
            variable = null;
            variables.clear();
            for (int r = 0; r < objw.variables.currentSize; r++) {
                SolverVariable s = objw.variables.getVariable(r);
                float val = objw.variables.getVariableValueAt(r);
                variables.accumulateVariable(s, val, true);
            }
        }
    }

    @Override
    public void addToObjective(SolverVariable value) {
        // higher variable types weigh more in the objective
        int type = value.type;
        // Type 1, or any type outside 2 to 5, weighs 1; each step from 2 up to 5 multiplies by
        // 1000, so type 3 weighs 1e6.
        float value2 = 1;
        if (type != 1) {
            if (value.type == 2) {
                value2 = 1000;
            } else if (value.type == 3) {
                value2 = 1E06F;
            } else if (value.type == 4) {
                value2 = 1E09F;
            } else if (value.type == 5) {
                value2 = 1E12F;
            }
        }
        variables.addVariable(value, value2);
    }

    @Override
    public SolverVariable getPivotVariable() {
        return variable;
    }
}
