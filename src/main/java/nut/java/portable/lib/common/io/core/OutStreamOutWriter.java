/*
 * Abstract writer type over an OutputStreamWriter, adding no members to what CommonOutWriter
 * declares.
 */
package nut.java.portable.lib.common.io.core;

import java.io.OutputStreamWriter;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class OutStreamOutWriter extends CommonOutWriter<OutputStreamWriter>{

}
