/*
 * Entry point to the collection factory; each call gives the same shared _ICollectionFactory
 * instance.
 */
package nut.java.portable.lib.common.util.collection.handler;

import nut.java.portable.lib.common.util.collection.core._ICollectionFactory;

/**
 * Gives the factory of collections.
 */
public class _HandlerCollection{
    public static _ICollectionFactory factory(){
        return _ICollectionFactory.sharedInstance();
    }
}
