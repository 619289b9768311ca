package nut.java.portable.lib.common.handler;

import nut.java.portable.lib.common.core._IStringFactory;

/**
 * Gives the factory of string managers.
 */
public class _HandlerString{
    public static _IStringFactory factory(){
        // Always the same shared factory, never a new one.
        return _IStringFactory.sharedInstance();
    }
}
