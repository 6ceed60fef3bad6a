/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.veltebex.mdzy.module.vip;

public class AliRequestBean {
}
