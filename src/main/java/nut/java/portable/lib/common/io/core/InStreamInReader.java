/*
 * Abstract reader type over an InputStreamReader, declaring no members beyond CommonInReader.
 */
package nut.java.portable.lib.common.io.core;

import java.io.InputStreamReader;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class InStreamInReader extends CommonInReader<InputStreamReader>{

}
