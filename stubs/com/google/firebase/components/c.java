package com.google.firebase.components;

/**
 * Stand-in for Firebase's component factory (shortened name c): builds a component from the
 * container that holds its dependencies.
 */
public interface c {
    Object a(b container);
}
