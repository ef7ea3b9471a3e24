/*
 * Assigns each data-binding variable name a fixed integer id, numbered consecutively from zero.
 */
package com.elredor.kat_helper;

public class BR {
    /**
     * Zero is reserved for _all, which refers to every bindable property at once.
     */
    public static final int _all = 0;
    public static final int device = 1;
    public static final int fragment = 2;
    public static final int selectorTitle = 3;
    public static final int shoeSet = 4;
    public static final int viewModel = 5;
}
