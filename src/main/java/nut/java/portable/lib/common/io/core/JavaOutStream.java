/*
 * Abstract generic output stream base for any OutputStream subtype, declaring no members beyond
 * CommonOutStream.
 */
package nut.java.portable.lib.common.io.core;

import java.io.OutputStream;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class JavaOutStream<T extends OutputStream> extends CommonOutStream<T>{

}
