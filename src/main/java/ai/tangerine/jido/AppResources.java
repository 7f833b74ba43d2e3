package ai.tangerine.jido;

import ai.tangerine.jido.lite.R;

/**
 * Resource arrays the UI helpers read their custom attributes from.
 */
public final class AppResources {

    public static final class Styleable {
        public static final int[] AvatarImageBehavior = R.styleable.AvatarImageBehavior;
        public static final int[] TitleTextBehavior = R.styleable.TitleTextBehavior;
    }
}
