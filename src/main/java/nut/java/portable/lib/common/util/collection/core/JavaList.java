/*
 * Shows a java.util List as an _IList by passing get and size through to the held list;
 * AbstractList makes add, set and remove throw.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view of a java.util List.
 */
public class JavaList<T> extends AbstractList<T> implements _IList<T>{
    private final List<T> list;

    public JavaList(final List<T> list){
        this.list=list;
    }

    @Override
    public T get(final int index){
        return this.list.get(index);
    }

    @Override
    public int size(){
        return this.list.size();
    }
}
