package com.evravan.jewelflowpro.net;

import android.content.Context;

import com.evravan.jewelflowpro.R;

public class NetworkCommunication {
    /**
     * The server's address, from the server_url setting.
     */
    public String Server;
    /**
     * The path under the server that the endpoints share.
     */
    public String Folder = "jf/api/";

    public NetworkCommunication(Context context) {
        Server = context.getString(R.string.server_url);
    }
}
