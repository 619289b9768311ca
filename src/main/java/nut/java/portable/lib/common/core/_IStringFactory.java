/*
 * Has only default methods, so one stateless shared instance serves all callers, and each
 * newCharArrayStringManager call gives a new, empty manager.
 */
package nut.java.portable.lib.common.core;

/**
 * Makes the library's string managers.
 */
public interface _IStringFactory{
    _IStringFactory SHARED_INSTANCE=new _IStringFactory(){
    };

    static _IStringFactory sharedInstance(){
        return SHARED_INSTANCE;
    }

    default _IStringManager newCharArrayStringManager(){
        return new CharArrayStringManager();
    }
}
