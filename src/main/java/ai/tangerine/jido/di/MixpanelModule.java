/*
 * Returns the object that MixpanelAPI.getInstance gives for the supplied Context and the token
 * string held in MIXPANEL_TOKEN.
 */
package ai.tangerine.jido.di;

import android.content.Context;

public class MixpanelModule {

    public com.mixpanel.android.mpmetrics.MixpanelAPI provideMixpanel(Context context){

        String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
        com.mixpanel.android.mpmetrics.MixpanelAPI mixPanelApi = com.mixpanel.android.mpmetrics.MixpanelAPI.getInstance(context, MIXPANEL_TOKEN);

        return mixPanelApi;
    }


}
