/*
 * Has no fields or methods; an instance holds no state at all.
 */
package com.veltebex.mdzy.module;

public class VideoModel {
}
