/*
 * Abstract output stream type over APINullOutputStream, adding no members to CommonOutStream.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class NullOutStream extends CommonOutStream<APINullOutputStream>{

}
