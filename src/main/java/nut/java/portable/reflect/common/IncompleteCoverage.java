package nut.java.portable.reflect.common;

/**
 * Marks code whose branches are not all covered by tests.
 */
public @interface IncompleteCoverage{
}
