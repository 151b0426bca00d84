/*
 * Holds the retry rules keyed by id and picks the lowest-id rule whose shouldRetry accepts the
 * session. getDelay looks that id up again and asks the same rule for its delay, so callers pass
 * the id that selectRule returned.
 */
package ua.ixrorex.ams.pro.messages;

import android.util.SparseArray;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RetryPolicyImpl implements RetryPolicy {

    private final SparseArray<RetryRule> rules = new SparseArray<>();

    @Inject
    public RetryPolicyImpl() {
        // Each key must equal that rule's getRuleId, because getDelay finds a rule by the returned
        // id. Key 1 comes before key 2, so the 30-second rule wins for as long as it applies.
        rules.put(1, new ShortRetryRule());
        rules.put(2, new ExponentialBackoffRule());
    }

    @Override
    public int selectRule(VpnSession session) {
        // rules are tried in ascending key order; -1 means no rule applies
        for (int i = 0; i < rules.size(); i++) {
            int tempRuleId = rules.keyAt(i);
            RetryRule rule = rules.get(tempRuleId);
            if (rule.shouldRetry(session)) {
                return rule.getRuleId();
            }
        }
        return -1;
    }

    @Override
    public long getDelay(VpnSession session, int rule) {
        if (rule == -1) {
            FeatureNames.vpn.error("Obtain delay when no rule can be applied!!!");
        }
        RetryRule selectedRule = rules.get(rule);
        return selectedRule.getDelayMillis(session);
    }
}
