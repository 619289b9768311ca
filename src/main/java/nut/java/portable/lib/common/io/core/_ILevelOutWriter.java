package nut.java.portable.lib.common.io.core;

/**
 * Writer that can be wrapped by a BoxLevelOutWriter.
 */
public interface _ILevelOutWriter extends _IOutWriter{
}
