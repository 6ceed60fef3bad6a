/*
 * One global flag, false until other code sets it.
 */
package com.veltebex.mdzy.util;

public class Constant {
    public static boolean simulatedFillingInShow;
}
