package nut.java.portable.lib.common.util.collection.core;

import java.util.List;

/**
 * A List of the library.
 */
public interface _IList<T> extends List<T>{
}
