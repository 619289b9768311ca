/*
 * Holds a compiled Pattern, and matcher(input) builds a fresh Matcher for the input and wraps it
 * in a CommonMatcher, so each call gets its own match state.
 */
package nut.java.portable.lib.common.core;

import java.util.regex.Pattern;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Wraps a regular expression Pattern.
 */
public class CommonPattern implements _IBox<Pattern>{
    private final Pattern pattern;

    public CommonPattern(final Pattern pattern){
        this.pattern=pattern;
    }

    public CommonMatcher matcher(final String input){
        return new CommonMatcher(this.pattern.matcher(input));
    }

    @Override
    public Pattern unbox(){
        return this.pattern;
    }
}
