/*
 * Abstract writer type over a PrintWriter, declaring no members beyond CommonOutWriter.
 */
package nut.java.portable.lib.common.io.core;

import java.io.PrintWriter;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class PrintOutWriter extends CommonOutWriter<PrintWriter>{

}
