package nut.java.portable.lib.common.lite.lite.exception;

import java.util.NoSuchElementException;

/**
 * An element was asked for and there is none.
 */
public class NutNoSuchElementException extends NoSuchElementException{
    /**
     * It subclasses NoSuchElementException, so code that catches that type catches this too.
     */
    public NutNoSuchElementException(){
        super();
    }
}
