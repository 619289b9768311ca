/*
 * Makes the library's collections; the shared instance is an empty anonymous class, so it runs the
 * default methods as written.
 */
package nut.java.portable.lib.common.util.collection.core;

import java.util.List;

/**
 * Makes the library's collections.
 */
public interface _ICollectionFactory{
    _ICollectionFactory SHARED_INSTANCE=new _ICollectionFactory(){
    };

    static _ICollectionFactory sharedInstance(){
        return SHARED_INSTANCE;
    }

    default <T> _IList<T> newJavaList(final List<T> list){
        return new JavaList<>(list);
    }
}
