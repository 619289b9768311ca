package nut.java.portable.lib.common.util.iterator;

import java.util.Iterator;

/**
 * An Iterator of the library.
 */
public interface _IIterator<T> extends Iterator<T>{
}
