/*
 * Maps one parameter string to a resolved string through resolve.
 */
package com.avast.android.campaigns;

public interface StringResolver {

    public String resolve(String parameterString);
}
