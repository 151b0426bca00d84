/*
 * Turns a JSON object into a Constraint tree. parseNode picks the node kind from the key present,
 * the group parsers recurse into each array element, and parseSingle reads an operator key whose
 * array holds a variable object followed by values. Values are built by the resolvers of the
 * ConstraintSet whose id matches the name, taken from the injected evaluator, or else kept as
 * strings.
 */
package com.avast.android.campaigns.constraints;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Resolver;

/**
 * Parses constraints in campaigns message.
 */
public class ConstraintsParser {

	@Inject ConstraintEvaluator mConstraintEvaluator;

	@Inject
	public ConstraintsParser() {
		// Fills mConstraintEvaluator, which parseSingle needs, so that field is null until this
		// call returns.
		ComponentHolder.getComponent().injectConstraintsParser(this);
	}

	public Constraint parse(JsonObject json) {
		return parseNode(json);
	}

	private Constraint parseNode(JsonObject json) {

		// Keys are tested in the order or, and, not; an object holding both "or" and "and" becomes
		// an OR node, and its "and" part is ignored.
		if (json.has(ConstraintOperation.OR.getString())) {
			return parseOr(json.getAsJsonArray(ConstraintOperation.OR.getString()));
		} else if (json.has(ConstraintOperation.AND.getString())) {
			return parseAnd(json.getAsJsonArray(ConstraintOperation.AND.getString()));
		} else if (json.has(ConstraintOperation.NOT.getString())) {
			return parseNot(json.getAsJsonArray(ConstraintOperation.NOT.getString()));
		} else {
			return parseSingle(json);
		}
	}

	private Constraint parseAnd(JsonArray json) {

		Set<Constraint> subConstraints = new HashSet<>();
		for (int i = 0; i < json.size(); i++) {
			subConstraints.add(parseNode(json.get(i).getAsJsonObject()));
		}
		// Group nodes get no name, value or operator and a default of false; duplicate children
		// merge in the HashSet.
		return Constraint.create(null, null, null, false, ConstraintOperation.AND, subConstraints);
	}

	private Constraint parseOr(JsonArray json) {

		Set<Constraint> subConstraints = new HashSet<>();
		for (int i = 0; i < json.size(); i++) {
			subConstraints.add(parseNode(json.get(i).getAsJsonObject()));
		}
		return Constraint.create(null, null, null, false, ConstraintOperation.OR, subConstraints);
	}

	private Constraint parseNot(JsonArray json) {

		Set<Constraint> subConstraints = new HashSet<>();
		for (int i = 0; i < json.size(); i++) {
			subConstraints.add(parseNode(json.get(i).getAsJsonObject()));
		}
		return Constraint.create(null, null, null, false, ConstraintOperation.NOT, subConstraints);
	}

	private Constraint parseSingle(JsonObject json) {

		CampaignsLogger.log.verbose(json.toString());
		ConstraintValue constraintValue = null;
		ConstraintOperator operator = null;
		String constraintName = null;
		Set<ConstraintSet> resolvers = mConstraintEvaluator.getResolvers();
		// Operators are tried in declaration order, and the loop stops at the first key found;
		// with no known key, the result has a null name, value and operator.
		for (ConstraintOperator opr : ConstraintOperator.values()) {
			if (json.has(opr.getString())) {
				operator = opr;
				JsonArray constraintArray = json.getAsJsonArray(operator.getString());

				// Element 0 must be an object whose "variable" member names the resolver, as in
				// [{"variable": "days"}, "3"].
				constraintName = constraintArray.get(0).getAsJsonObject().get("variable").getAsString();

				// Looking for match in resolvers
				for (ConstraintSet ConstraintSet : resolvers) {
					// Every matching resolver is visited, so a later match overwrites the value
					// from an earlier one.
					if (ConstraintSet.getId().equals(constraintName)) {
						List<Resolver<String, ConstraintValue>> constraintResolvers = ConstraintSet.getConstraints();
						// The count of values after the variable must equal the resolver count, or
						// constraintValue stays null and the string fallback applies; with two
						// resolvers, "1" and "2" become a list of two resolved values, while a
						// single resolver's value is used directly.
						if (constraintResolvers != null && constraintResolvers.size() > 0) {
							// Try to resolve values

							if (constraintArray.size() - 1 == constraintResolvers.size()) {
								// Resolve each value (index + 1 because of variable on 0 index)
								if (constraintResolvers.size() > 1) {
									List<ConstraintValue> values = new ArrayList<>(constraintResolvers.size());
									for (int j = 0; j < constraintResolvers.size(); j++) {
										values.add(constraintResolvers.get(j).resolve(constraintArray.get(j + 1).getAsString()));
									}

									constraintValue = new ConstraintValue(values);
								} else {
									constraintValue = constraintResolvers.get(0).resolve(constraintArray.get(1).getAsString());
								}
							}
						} else {
							// Resolve no value

							List<String> values = new ArrayList<>(constraintArray.size() - 1);
							for (int j = 1; j < constraintArray.size(); j++) {
								values.add(constraintArray.get(j).getAsString());
							}

							constraintValue = new ConstraintValue(values);
						}
					}
				}

				// No match was found in the resolvers - used as constant string
				if (constraintValue == null) {
					// Two or more values after the variable become a list of strings; exactly one
					// becomes that string, as "3" for [{"variable": "days"}, "3"]. At least one
					// value must follow the variable.
					if (constraintArray.size() > 2) {

						// The value is array of values such as [1, 2, 3]
						List<String> values = new ArrayList<>(constraintArray.size() - 1);
						for (int j = 1; j < constraintArray.size(); j++) {
							values.add(constraintArray.get(j).getAsString());
						}

						constraintValue = new ConstraintValue(values);

					} else {

						constraintValue = new ConstraintValue(constraintArray.get(1).getAsString());
					}
				}

				break;
			}
		}
		// Single nodes have no children and a default of false, which the evaluator returns when
		// no resolver id matches the name.
		return Constraint.create(constraintName, constraintValue, operator, false, ConstraintOperation.SINGLE, null);
	}
}
