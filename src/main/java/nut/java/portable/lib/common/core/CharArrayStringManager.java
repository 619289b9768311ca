/*
 * Keeps appended text in a char array of which only the first length slots are in use, and charAt
 * and toString read just that part.
 */
package nut.java.portable.lib.common.core;

import java.util.Arrays;

/**
 * String manager over a char array that grows as text is appended.
 */
public class CharArrayStringManager implements _IStringManager{
    private char[] chars=new char[16];
    private int length=0;

    @Override
    public char charAt(final int index){
        if (index<0||index>=this.length){
            throw new StringIndexOutOfBoundsException(index);
        }
        return this.chars[index];
    }

    @Override
    public int length(){
        return this.length;
    }

    @Override
    public void append(final char[] chars,final int offset,final int length){
        if (this.length+length>this.chars.length){
            // Grows to the larger of the needed size and twice the capacity: with capacity 16 and
            // length 10, appending 10 chars gives 32, and appending 40 gives 50.
            this.chars=Arrays.copyOf(this.chars,Math.max(this.length+length,2*this.chars.length));
        }
        System.arraycopy(chars,offset,this.chars,this.length,length);
        this.length+=length;
    }

    @Override
    public String toString(){
        return new String(this.chars,0,this.length);
    }
}
