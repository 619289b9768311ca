/*
 * Abstract reader type over a plain Reader, declaring no members of its own.
 */
package nut.java.portable.lib.common.io.core;

import java.io.Reader;

import nut.java.portable.reflect.common.API;
import nut.java.portable.reflect.common.IncompleteCoverage;

@API
@IncompleteCoverage
public abstract class NullInReader extends CommonInReader<Reader>{

}
