/*
 * Stores a Handler and a Callback2 given at construction, plus a counter that starts at zero; it
 * has no methods besides its constructor.
 */
package ai.tangerine.jido.datamanager.discovery;

import android.os.Handler;

public class MessageHandler {

    private Handler handler;
    private Callback2 callback;

    private int count = 0;

    public MessageHandler(Handler handler, Callback2 callback) {
        this.handler = handler;
        this.callback = callback;
    }

}
