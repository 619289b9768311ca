/*
 * Abstract generic input stream base for any InputStream subtype, declaring no members of its own.
 */
package nut.java.portable.lib.common.io.core;

import java.io.InputStream;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class JavaInStream<T extends InputStream> extends CommonInStream<T>{

}
