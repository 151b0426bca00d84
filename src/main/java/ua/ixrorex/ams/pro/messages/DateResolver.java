package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.List;

public class DateResolver implements com.avast.android.campaigns.g {

	@Override
	public String a() {
		return "date";
	}

	@Override
	public boolean a(com.avast.android.campaigns.constraints.g operator, com.avast.android.campaigns.constraints.f expectedValue) {
		// Compares the expected value with the device's current wall-clock time in ms, so changing
		// the clock shifts the result.
		return operator.evaluate(expectedValue, System.currentTimeMillis());
	}

	@Override
	public List<Resolver<String, com.avast.android.campaigns.constraints.f>> b() {
		List<Resolver<String, com.avast.android.campaigns.constraints.f>> list = new ArrayList<Resolver<String, com.avast.android.campaigns.constraints.f>>();

		list.add(new Resolver<String, com.avast.android.campaigns.constraints.f>() {
			
			@Override
			public com.avast.android.campaigns.constraints.f resolve(String key) {
				// Each key is turned into milliseconds by CampaignUtils.parseTime and wrapped as
				// f<Long>.
				long milliseconds = CampaignUtils.parseTime(key);
				return new com.avast.android.campaigns.constraints.f<Long>(milliseconds);
			}
		});
		return list;
	}

}
