/*
 * Declares an empty public class with no fields or methods.
 */
package com.seldano.covermade;

public class DataBindingTriggerClass {
}
