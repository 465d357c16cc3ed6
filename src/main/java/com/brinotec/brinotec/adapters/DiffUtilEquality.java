/*
 * Content comparison the base adapter's differ uses in place of equals.
 */
package com.brinotec.brinotec.adapters;

public interface DiffUtilEquality {
    boolean realEquals(Object object);
}
