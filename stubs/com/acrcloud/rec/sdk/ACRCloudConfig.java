// Stand-in for the ACRCloud recognition SDK, which can't be had here (see README): the set-up
// that the client is given. Only the members that MainActivity sets.
package com.acrcloud.rec.sdk;

import android.content.Context;

public class ACRCloudConfig {

    public enum ACRCloudRecMode {
        REC_MODE_REMOTE
    }

    public IACRCloudListener acrcloudListener;
    public Context context;
    public String host;
    public String accessKey;
    public String accessSecret;
    public ACRCloudRecMode reqMode;
}
