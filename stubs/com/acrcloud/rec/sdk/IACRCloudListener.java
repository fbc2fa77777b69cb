// Stand-in for the ACRCloud recognition SDK, which can't be had here (see README): what the
// client reports to the app, on the main thread.
package com.acrcloud.rec.sdk;

public interface IACRCloudListener {

    void onResult(String result);

    void onVolumeChanged(double volume);
}
