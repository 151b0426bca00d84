/*
 * Builds NetworkSecurityResultLoader instances: the four DAOs come from injected providers, and
 * the gateway NetworkInfo2 is passed in on each call. Every argument, injected or passed, is
 * checked for null before use. A missing value fails at once with a NullPointerException that
 * gives the argument's position.
 */
package com.avast.android.mobilesecurity.networksecurity.rx;

import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NetworkSecurityResultLoaderFactory {
    private final Provider<ScanInfoDao> scanInfoDaoProvider;
    private final Provider<NetworkSecurityResultDao> resultDaoProvider;
    private final Provider<IgnoredResultDao> ignoredResultDaoProvider;
    private final Provider<PromoResultDao> promoResultDaoProvider;

    /**
     * Stores the providers without resolving them, so each DAO is fetched only when create runs.
     */
    @Inject
    public NetworkSecurityResultLoaderFactory(
            final Provider<ScanInfoDao> scanInfoDaoProvider,
            final Provider<NetworkSecurityResultDao> resultDaoProvider,
            final Provider<IgnoredResultDao> ignoredResultDaoProvider,
            final Provider<PromoResultDao> promoResultDaoProvider) {

        this.scanInfoDaoProvider = requireNonNullArg(scanInfoDaoProvider, 1);
        this.resultDaoProvider = requireNonNullArg(resultDaoProvider, 2);
        this.ignoredResultDaoProvider = requireNonNullArg(ignoredResultDaoProvider, 3);
        this.promoResultDaoProvider = requireNonNullArg(promoResultDaoProvider, 4);
    }

    /**
     * Fetches a DAO from each provider on every call. Indices 1 to 5 follow the loader
     * constructor's parameter order; for example, a null ignored-result DAO reports index 4.
     */
    public NetworkSecurityResultLoader create(final NetworkInfo2 gatewayInfo) {
        return new NetworkSecurityResultLoader(
                requireNonNullArg(gatewayInfo, 1),
                requireNonNullArg(scanInfoDaoProvider.get(), 2),
                requireNonNullArg(resultDaoProvider.get(), 3),
                requireNonNullArg(ignoredResultDaoProvider.get(), 4),
                requireNonNullArg(promoResultDaoProvider.get(), 5)
        );
    }

    /**
     * Returns its argument unchanged, so it can wrap an expression inline; index appears only in
     * the error message.
     */
    private static <T> T requireNonNullArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + index);
        }
        return arg;
    }
}
