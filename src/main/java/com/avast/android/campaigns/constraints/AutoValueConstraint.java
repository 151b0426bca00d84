/*
 * Immutable value holder behind Constraint.create that stores one node of a constraint tree and
 * gives it value equality. equals and hashCode cover all six fields through the Constraint
 * getters, so two nodes built from the same parts are equal. Only operation has to be non-null;
 * the parser leaves name, value and operator null for AND, OR and NOT nodes.
 */
package com.avast.android.campaigns.constraints;

import java.util.Set;

final class AutoValueConstraint extends Constraint {

  private final String name;
  private final ConstraintValue value;
  private final ConstraintOperator valueOperator;
  private final boolean defaultEvaluation;
  private final ConstraintOperation operation;
  private final Set<Constraint> subConstraints;

  AutoValueConstraint(
      String name,
      ConstraintValue value,
      ConstraintOperator valueOperator,
      boolean defaultEvaluation,
      ConstraintOperation operation,
      Set<Constraint> subConstraints) {
    this.name = name;
    this.value = value;
    this.valueOperator = valueOperator;
    this.defaultEvaluation = defaultEvaluation;
    // A non-null operation lets equals and hashCode call its methods without a null check.
    if (operation == null) {
      throw new NullPointerException("Null operation");
    }
    this.operation = operation;
    this.subConstraints = subConstraints;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public ConstraintValue getValue() {
    return value;
  }

  @Override
  public ConstraintOperator getValueOperator() {
    return valueOperator;
  }

  @Override
  public boolean isDefaultEvaluation() {
    return defaultEvaluation;
  }

  @Override
  public ConstraintOperation getOperation() {
    return operation;
  }

  @Override
  public Set<Constraint> getSubConstraints() {
    return subConstraints;
  }

  @Override
  public String toString() {
    return "Constraint{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "valueOperator=" + valueOperator + ", "
        + "defaultEvaluation=" + defaultEvaluation + ", "
        + "operation=" + operation + ", "
        + "subConstraints=" + subConstraints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Constraint subclass can equal this one, because fields are compared through its getters
    // and not by class.
    if (o instanceof Constraint) {
      Constraint that = (Constraint) o;
      // Value equality matters to the parser, which keeps child nodes in a HashSet: two children
      // with the same fields collapse into one, so an "and" array holding X twice yields a single
      // child.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
           && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
           && (this.valueOperator == null ? that.getValueOperator() == null : this.valueOperator.equals(that.getValueOperator()))
           && (this.defaultEvaluation == that.isDefaultEvaluation())
           && (this.operation.equals(that.getOperation()))
           && (this.subConstraints == null ? that.getSubConstraints() == null : this.subConstraints.equals(that.getSubConstraints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with null counting as
    // 0; with a null name, h goes from 1 to 1000003 and stays 1000003 after the XOR. 1231 and 1237
    // are the hashes Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (valueOperator == null) ? 0 : valueOperator.hashCode();
    h *= 1000003;
    h ^= defaultEvaluation ? 1231 : 1237;
    h *= 1000003;
    h ^= operation.hashCode();
    h *= 1000003;
    h ^= (subConstraints == null) ? 0 : subConstraints.hashCode();
    return h;
  }

}
