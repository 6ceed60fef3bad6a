package com.veltebex.mdzy.module.same;

/**
 * 同分专业module
 */
public class SameModuleMarker {
}
