/*
 * DAO contract for firewall rules, extending NotifyingDao keyed by integer id, with map and list
 * reads, removal by package, and saving from a FirewallRuleItem.
 */
package com.avast.android.mobilesecurity.firewall.db.dao;

import com.avast.android.mobilesecurity.firewall.db.model.FirewallRule;
import com.avast.android.mobilesecurity.ormlite.dao.NotifyingDao;

import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.FirewallRuleItem;

public interface FirewallRuleDao extends NotifyingDao<FirewallRule, Integer> {

    Map<String, FirewallRule> getRuleMap();

    void removeRulesForPackage(String packageName);

    List<FirewallRule> getAllRules();

    void saveRule(FirewallRuleItem ruleItem);
}
