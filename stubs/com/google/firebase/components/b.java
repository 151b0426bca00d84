package com.google.firebase.components;

/**
 * Stand-in for Firebase's component container (shortened name b): hands a component the
 * instance of another that it depends on.
 */
public interface b {
    <T> T a(Class<T> type);
}
