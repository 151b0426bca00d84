/*
 * Reduces a parsed constraint tree to true or false. evaluate dispatches on each node's operation,
 * and the AND, OR and NOT helpers recurse back into it for their children. Leaves go to
 * evaluateSingle, which finds the ConstraintSet whose id equals the node name and asks it to
 * match. The resolver set is rebuilt on each lookup from the core's campaign configs plus the
 * injected set.
 */
package com.avast.android.campaigns.constraints;

import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.ConstraintSet;
import com.avast.android.campaigns.internal.CampaignsCore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Class for evaluating constraints in campaigns messages.
 */
public class ConstraintEvaluator {

	private final CampaignsCore mCampaignsCore;
	private final Set<ConstraintSet> mResolvers;

	@Inject
	public ConstraintEvaluator(CampaignsCore campaignsCore, Set<ConstraintSet> resolvers) {
		mCampaignsCore = campaignsCore;
		mResolvers = resolvers;
	}

	public boolean evaluate(Constraint constraint) {
		// Evaluate constraints recursively
		switch (constraint.getOperation()) {
			case SINGLE: {
				return evaluateSingle(constraint);
			}
			case AND: {
				return evaluateAnd(constraint);
			}
			case OR: {
				return evaluateOr(constraint);
			}
			case NOT: {
				return evaluateNot(constraint);
			}
			// All four current constants are handled above, so this applies only to an operation
			// not listed there.
			default: {
				return constraint.isDefaultEvaluation();
			}
		}
	}

	boolean evaluateNot(Constraint constraint) {
		// There is only one constraint in the set
		if (constraint.getSubConstraints() == null) {
			return constraint.isDefaultEvaluation();
		}

		Iterator<Constraint> i = constraint.getSubConstraints().iterator();
		if (i.hasNext()) {
			return !evaluate(i.next());
		}

		// An empty child set falls back to the node's default; otherwise only the first child the
		// iterator yields is negated.
		return constraint.isDefaultEvaluation();
	}

	boolean evaluateOr(Constraint constraint) {
		if (constraint.getSubConstraints() == null) {
			return constraint.isDefaultEvaluation();
		}

		// Stops at the first true child; an empty set gives false.
		for (Constraint subconstraint : constraint.getSubConstraints()) {
			if (evaluate(subconstraint)) {
				return true;
			}
		}
		return false;
	}

	boolean evaluateAnd(Constraint constraint) {
		if (constraint.getSubConstraints() == null) {
			return constraint.isDefaultEvaluation();
		}

		// Stops at the first false child; an empty set gives true.
		for (Constraint c : constraint.getSubConstraints()) {
			if (!evaluate(c)) {
				return false;
			}
		}
		return true;
	}

	boolean evaluateSingle(Constraint constraint) {
		// The first resolver whose id equals the name decides the result, even when it throws.
		for (ConstraintSet resolver : getResolvers()) {
			if (resolver.getId().equals(constraint.getName())) {
				boolean evaluation = false;
				// If matches throws, evaluation stays false; if only the log line throws, the
				// computed result is kept, since it was assigned first.
				try {
					evaluation = resolver.matches(constraint.getValueOperator(), constraint.getValue());
					CampaignsLogger.log.debug(String.format("Resolver '%s' operator '%s' value '%s' evaluation = %s",
							constraint.getName(), constraint.getValueOperator().getString(), constraint.getValue().getValue().toString(), evaluation));
				} catch (Exception e) {
					CampaignsLogger.log.error(e, "Error in constraint resolver meets criteria");
				}
				return evaluation;
			}
		}
		CampaignsLogger.log.debug("Resolver '" + constraint.getName() + "' not found using default evaluation = " + constraint.isDefaultEvaluation());
		return constraint.isDefaultEvaluation();
	}

	public Set<ConstraintSet> getResolvers() {
		List<ConstraintSet> campaignConfigs = mCampaignsCore.getCampaignConfigs();
		// A fresh HashSet on each call: a null config list counts as empty, and a resolver equal
		// to a config appears once.
		Set<ConstraintSet> resolvers = campaignConfigs == null ? new HashSet<ConstraintSet>() : new HashSet<>(campaignConfigs);
		resolvers.addAll(mResolvers);
		return resolvers;
	}
}
