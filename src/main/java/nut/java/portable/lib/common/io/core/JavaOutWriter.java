/*
 * Abstract generic writer base for any Writer subtype, with no members beyond CommonOutWriter.
 */
package nut.java.portable.lib.common.io.core;

import java.io.Writer;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class JavaOutWriter<T extends Writer> extends CommonOutWriter<T>{

}
