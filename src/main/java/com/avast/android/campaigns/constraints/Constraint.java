/*
 * Abstract shape of a constraint tree node: either a named single test with an operator and a
 * value, or an AND, OR or NOT node holding child nodes.
 */
package com.avast.android.campaigns.constraints;

import java.util.Set;

/**
 * Internal class for constraint evaluation.
 */
public abstract class Constraint {

    /**
     * Every node is built here, and the returned object compares by value.
     */
    public static Constraint create(String name, ConstraintValue value, ConstraintOperator valueOperator, boolean defaultEvaluation, ConstraintOperation operation, Set<Constraint> subConstraints) {
        return new AutoValueConstraint(name, value, valueOperator, defaultEvaluation, operation, subConstraints);
    }

    public abstract String getName();
    public abstract ConstraintValue getValue();
    public abstract ConstraintOperator getValueOperator();
    public abstract boolean isDefaultEvaluation();
    public abstract ConstraintOperation getOperation();
    public abstract Set<Constraint> getSubConstraints();
}
