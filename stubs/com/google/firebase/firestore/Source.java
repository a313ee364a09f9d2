/*
 * Stand-in for Firestore's read source; the in-memory stand-in has one store, so every source
 * reads it.
 */
package com.google.firebase.firestore;

public enum Source {
    /**
     * Only DEFAULT exists. Firestore also has SERVER and CACHE.
     */
    DEFAULT
}
