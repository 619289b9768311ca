/*
 * Abstract writer type over a plain Writer, adding no members to CommonOutWriter.
 */
package nut.java.portable.lib.common.io.core;

import java.io.Writer;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class NullOutWriter extends CommonOutWriter<Writer>{

}
