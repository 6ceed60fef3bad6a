/*
 * Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib, not served here): one update
 * mission. It keeps what it is handed; executeMission shows nothing and downloads and installs
 * nothing here (an installer is not rebuilt).
 */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

public class DownloadBuilder {

    private final UIData uiData;
    private boolean silentDownload;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
        return this;
    }

    public void executeMission(Context context) {
    }
}
