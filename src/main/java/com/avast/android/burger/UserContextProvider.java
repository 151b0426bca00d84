package com.avast.android.burger;

import com.avast.analytics.proto.blob.burger.UserContext;

/**
 * Provides the user context builder.
 */
public interface UserContextProvider {

    /**
     * @return the builder for user context
     */
    UserContext.Builder getUserContextBuilder();
}
