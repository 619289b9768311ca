package nut.java.portable.lib.common.core;

/**
 * Text that grows at its end and is read by index.
 */
public interface _IStringManager{
    char charAt(int index);

    int length();

    /**
     * Appends length chars of chars from offset on; the text only grows at its end.
     */
    void append(char[] chars,int offset,int length);

    @Override
    String toString();
}
