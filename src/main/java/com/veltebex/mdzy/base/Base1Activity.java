package com.veltebex.mdzy.base;

/**
 * Base of the title page, the screen that starts the app; it has what BaseActivity has.
 */
public abstract class Base1Activity extends BaseActivity {
}
