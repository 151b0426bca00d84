/*
 * Contract for an identified group of constraints that answers whether an operator and value match
 * and lists its constraint resolvers.
 */
package com.avast.android.campaigns;

import com.avast.android.campaigns.constraints.ConstraintOperator;
import com.avast.android.campaigns.constraints.ConstraintValue;

import java.util.List;

import ua.ixrorex.ams.pro.messages.Resolver;

public interface ConstraintSet {

    public String getId();

    public boolean matches(ConstraintOperator constraintOperator, ConstraintValue constraintValue);

    public List<Resolver<String,ConstraintValue>> getConstraints();
}
