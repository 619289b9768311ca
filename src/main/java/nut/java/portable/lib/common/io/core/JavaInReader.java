/*
 * Abstract generic reader base for any Reader subtype, with no members beyond CommonInReader.
 */
package nut.java.portable.lib.common.io.core;

import java.io.Reader;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class JavaInReader<T extends Reader> extends CommonInReader<T>{

}
