/*
 * Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib, not served here): one update
 * mission. It keeps what it is handed; executeMission shows nothing and downloads and installs
 * nothing here (an installer is not rebuilt), it only records the mission with the checker.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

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

    public boolean isSilentDownload() {
        return silentDownload;
    }

    public UIData getVersionBundle() {
        return uiData;
    }

    public void executeMission(Context context) {
        AllenVersionChecker.getInstance().record(this);
    }
}
