package com.avast.android.urlinfo;

/**
 * Transforms endpoints between their remote and local forms.
 */
public interface EndpointResolver {

    /**
     * Transforms provided endpoint to a remote endpoint.
     *
     * @param endpoint endpoint to transform
     * @return remote endpoint
     */
    UrlEndpoint toRemote(UrlEndpoint endpoint);

    /**
     * Transforms provided endpoint to a local endpoint.
     *
     * @param endpoint endpoint to transform
     * @return local endpoint
     */
    UrlEndpoint toLocal(UrlEndpoint endpoint);
}
