/*
 * Connects a ProfilePictureFragment to its layout for ButterKnife. The constructor looks up each
 * required view in source, casts it into the matching fragment field, and attaches a debouncing
 * click listener to the avatar, the save button and the skip link, each calling its handler.
 * References to those three clickable views are kept so unbind can later detach their listeners.
 * unbind clears every bound field and listener and works once. A second call throws
 * IllegalStateException.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePictureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ProfilePictureFragment target;

  private View viewProfilePicture;

  private View viewSaveImage;

  private View viewSkipTo;

  public ProfilePictureFragment_ViewBinding(final ProfilePictureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names both
    // the field and the method so that error can say which binding failed.
    view = Utils.findRequiredView(source, R.id.profile_picture_iv, "field 'profileAvatarIV' and method 'OnClickProfilePic'");
    target.profileAvatarIV = Utils.castView(view, R.id.profile_picture_iv, "field 'profileAvatarIV'", CircleImageView.class);
    viewProfilePicture = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap does not open the photo dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickProfilePic();
      }
    });
    // This overlay is only stored in a field. No click listener is attached.
    target.avatar_semi_transparent_iv = Utils.findRequiredViewAsType(source, R.id.avatar_semi_transparent_iv, "field 'avatar_semi_transparent_iv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.save_image_btn, "field 'saveImageBtn' and method 'OnClickSaveImage'");
    target.saveImageBtn = Utils.castView(view, R.id.save_image_btn, "field 'saveImageBtn'", AppCompatButton.class);
    viewSaveImage = view;
    // Debouncing here keeps a double tap from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSaveImage();
      }
    });
    target.addImageTV = Utils.findRequiredViewAsType(source, R.id.add_image_tv, "field 'addImageTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.skip_to_email, "field 'skipTo' and method 'OnClickSkipEmail'");
    target.skipTo = Utils.castView(view, R.id.skip_to_email, "field 'skipTo'", AppCompatTextView.class);
    viewSkipTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSkipEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ProfilePictureFragment target = this.target;
    // Reading the field into a local first lets it be cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileAvatarIV = null;
    target.avatar_semi_transparent_iv = null;
    target.saveImageBtn = null;
    target.addImageTV = null;
    target.skipTo = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    viewProfilePicture.setOnClickListener(null);
    viewProfilePicture = null;
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
    viewSkipTo.setOnClickListener(null);
    viewSkipTo = null;
  }
}
