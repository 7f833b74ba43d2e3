package ai.tangerine.datasdk;

import android.content.Context;

/**
 * Settings handed to SdkController.init: the host app's context and how the SDK's notifications
 * look.
 */
public class SdkBuilder {
    private final Context context;
    private final int icon;
    private final String title;

    private SdkBuilder(Builder builder) {
        this.context = builder.context;
        this.icon = builder.icon;
        this.title = builder.title;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Small icon of the SDK's notifications.
     */
    public int getIcon() {
        return icon;
    }

    /**
     * Title of the SDK's notifications and their channels.
     */
    public String getTitle() {
        return title;
    }

    public static class Builder {
        private Context context;
        private int icon;
        private String title;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public SdkBuilder build() {
            return new SdkBuilder(this);
        }
    }
}
