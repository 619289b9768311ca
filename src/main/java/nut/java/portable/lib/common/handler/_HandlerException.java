package nut.java.portable.lib.common.handler;

import nut.java.portable.lib.common.lite.outer.handler._L_HandlerException;

/**
 * Makes exceptions.
 */
public class _HandlerException extends _L_HandlerException{
}
