/*
 * Lets campaign constraints with id date compare a time value against the current clock. resolve
 * turns each constraint key into milliseconds, and matches hands that expected value and
 * System.currentTimeMillis to the operator.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.List;

public class DateResolver implements com.avast.android.campaigns.ConstraintSet {

	@Override
	public String getId() {
		return "date";
	}

	@Override
	public boolean matches(com.avast.android.campaigns.constraints.ConstraintOperator operator, com.avast.android.campaigns.constraints.ConstraintValue expectedValue) {
		// The clock is read on each call, so the same constraint can change its result as time
		// passes.
		return operator.evaluate(expectedValue, System.currentTimeMillis());
	}

	@Override
	public List<Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>> getConstraints() {
		// A new list holding one resolver is built on every call.
		List<Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>> list = new ArrayList<Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>>();

		list.add(new Resolver<String, com.avast.android.campaigns.constraints.ConstraintValue>() {
			
			@Override
			public com.avast.android.campaigns.constraints.ConstraintValue resolve(String key) {
				// Each key is turned into milliseconds by CampaignUtils.parseTime and wrapped as
				// ConstraintValue<Long>.
				long milliseconds = CampaignUtils.parseTime(key);
				return new com.avast.android.campaigns.constraints.ConstraintValue<Long>(milliseconds);
			}
		});
		return list;
	}

}
