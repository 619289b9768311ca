package nut.java.portable.lib.common.io.handler;

import nut.java.portable.lib.common.io.core._IIOFactory;
import nut.java.portable.lib.common.lite.outer.io._L_HandlerIO;

/**
 * Settings of input and output, and the factory of its wrappers.
 */
public class _HandlerIO extends _L_HandlerIO{
    /**
     * Each call goes to _IIOFactory.sharedInstance(), so no factory is built here.
     */
    public static _IIOFactory factory(){
        return _IIOFactory.sharedInstance();
    }
}
