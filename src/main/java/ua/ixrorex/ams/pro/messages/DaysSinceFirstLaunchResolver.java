package ua.ixrorex.ams.pro.messages;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DaysSinceFirstLaunchResolver implements com.avast.android.campaigns.g {
    private com.avast.android.campaigns.db.b eventStore;

    @Inject
    public DaysSinceFirstLaunchResolver(com.avast.android.campaigns.db.b eventStore) {
        this.eventStore = eventStore;
    }

    @Override
    public String a() {
        return "daysSinceFirstLaunch";
    }

    @Override
    public boolean a(com.avast.android.campaigns.constraints.g operator, com.avast.android.campaigns.constraints.f key) {
        long installTimeStamp = eventStore.a("first_launch");
        // A zero timestamp fails the constraint, whatever the operator.
        if (installTimeStamp == 0) {
            return false;
        }
        // Counts whole days, truncated: 47 hours since first launch counts as 1.
        int days = (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTimeStamp);

        return operator.evaluate(key, days);
    }

    @Override
    public List<Resolver<String, com.avast.android.campaigns.constraints.f>> b() {
        return Collections.<Resolver<String, com.avast.android.campaigns.constraints.f>>singletonList(new Resolver<String, com.avast.android.campaigns.constraints.f>() {
            @Override
            public com.avast.android.campaigns.constraints.f resolve(String key) {
                // A non-numeric key throws NumberFormatException from Integer.parseInt.
                return new com.avast.android.campaigns.constraints.f<>(Integer.parseInt(key));
            }
        });
    }
}
