/*
 * Full-screen dialog with no title that shows an image resource, a title and a tagline, all given
 * to the constructor; it has no behaviour beyond display.
 */
package ai.tangerine.jido.screens.trip.dialogs;

import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FullScreenDialog extends Dialog {
    @BindView(R.id.featured_image)
    AppCompatImageView featuredImage;
    @BindView(R.id.tagline)
    AppCompatTextView taglineTV;
    @BindView(R.id.title)
    AppCompatTextView titleTV;
    /**
     * The window is read in a field initializer, which runs after the super constructor. Unlike
     * the crash dialog, content and bindings are set up even when it is null.
     */
    private Window window = getWindow();

    public FullScreenDialog(Context context, int featured_res_id, String title, String tagline) {
        super(context, R.style.FullScreenDialogTheme);
        if (this.window != null) {
            this.window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(R.layout.dialog_full_screen);
        ButterKnife.bind(this);
        this.featuredImage.setImageResource(featured_res_id);
        this.titleTV.setText(title);
        this.taglineTV.setText(tagline);
    }
}
