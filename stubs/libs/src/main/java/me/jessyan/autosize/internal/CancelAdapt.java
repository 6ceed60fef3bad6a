/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): the marker an Activity or
 * Fragment implements to keep the platform's own density. Nothing here rescales screens, so
 * every screen keeps it already.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
