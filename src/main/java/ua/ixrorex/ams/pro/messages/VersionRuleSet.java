/*
 * Holds a parsed list of version rules behind a read-write lock and reports whether a version hits
 * any negative rule. setRules re-parses only when the raw list differs from the last accepted one
 * as an unordered collection, and it drops rules that fail to parse. matches returns true only for
 * a matching rule with a minus sign; positive rules are parsed and kept but not consulted here.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class VersionRuleSet implements VersionFilter {
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock writeLock = rwLock.writeLock();
    private final Lock readLock = rwLock.readLock();
    /**
     * Null until setRules accepts a non-null list; matches returns false while it is null.
     */
    private List<VersionRule> rules;
    private List<String> rawRules = null;

    public VersionRuleSet(List<String> rules) {
        setRules(rules);
    }

    @Override
    public boolean matches(Iterable<Integer> versionCode) {
        readLock.lock();
        try {
            if (rules == null) {
                return false;
            }
            for (VersionRule rule : rules) {
                // Example: rules ["+1.*", "-2.*"] give true for [2, 0] and false for [1, 0].
                if (VersionRule.NEGATIVE == rule.sign && rule.matches(versionCode)) {
                    return true;
                }
            }
        } finally {
            readLock.unlock();
        }
        return false;
    }

    @Override
    public void setRules(List<String> rules) {
        // Null keeps the current rules; an empty list replaces them with an empty parsed list.
        if (rules == null) {
            return;
        }
        // The read lock is released before the write lock is taken, since a ReentrantReadWriteLock
        // cannot upgrade a held read lock.
        readLock.lock();
        boolean doSet;
        try {
            doSet = rulesChanged(rules, this.rawRules);
        } finally {
            readLock.unlock();
        }
        if (!doSet) {
            return;
        }

        writeLock.lock();
        try {
            List<VersionRule> parsedRules = new ArrayList<>();
            if (!rules.isEmpty()) {
                for (String rule : rules) {
                    VersionRule parsedRule = VersionRule.parse(rule);
                    if (parsedRule != null) {
                        parsedRules.add(parsedRule);
                    }
                }
            }
            // rawRules keeps the caller's list object itself, not a copy, for the next comparison.
            this.rules = parsedRules;
            this.rawRules = rules;
        } finally {
            writeLock.unlock();
        }
    }


    /**
     * Compares as unordered collections: same size and every entry present in the other. For example,
     * ["-1", "-2"] and ["-2", "-1"] count as unchanged.
     */
    private static boolean rulesChanged(List<String> newRules, List<String> oldRules) {
        if (oldRules == null || newRules.size() != oldRules.size()) {
            return true;
        }
        for (String s : oldRules) {
            if (!newRules.contains(s)) {
                return true;
            }
        }
        for (String s : newRules) {
            if (!oldRules.contains(s)) {
                return true;
            }
        }
        return false;
    }
}
