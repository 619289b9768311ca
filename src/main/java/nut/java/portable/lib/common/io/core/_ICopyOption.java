package nut.java.portable.lib.common.io.core;

import java.nio.file.CopyOption;

import nut.java.portable.lib.common.lite.lite.function.core._IBox;

/**
 * Boxes a java.nio.file CopyOption.
 */
public interface _ICopyOption extends _IBox<CopyOption>{
}
