package com.veltebex.mdzy.server;

/**
 * Stand-in backend: one job area's endpoints. Each area class registers its routes; handlers
 * reach the state through {@link Request#store} and the seed through {@code store.seed}.
 * New areas are added to {@link StubServer#AREAS}.
 */
public interface Area {
    void register(Router router);
}
