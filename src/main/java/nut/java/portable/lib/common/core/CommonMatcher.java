/*
 * Holds a java.util.regex Matcher and hands it back unchanged through unbox(), so it can travel as
 * a library box.
 */
package nut.java.portable.lib.common.core;

import java.util.regex.Matcher;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a regular expression Matcher.
 */
public class CommonMatcher implements _IBox<Matcher>{
    private final Matcher matcher;

    public CommonMatcher(final Matcher matcher){
        this.matcher=matcher;
    }

    @Override
    public Matcher unbox(){
        return this.matcher;
    }
}
