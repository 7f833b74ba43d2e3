/*
 * Shows one walkthrough page. newInstance packs an image resource, title, description and position
 * into the fragment's arguments, and initViews later copies the first three into the bound image
 * and text views. Because the pager can recreate pages, these arguments carry all of a page's
 * content.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

public class WalkThroughFragment extends BaseFragment implements WalkThroughFragmentView {

    /**
     * Injected by WalkThroughFragmentMembersInjector. initViews calls it, so injection must happen
     * before the views are set up.
     */
    WalkThroughFragmentPresenter presenter;

    @BindView(R.id.featured_image) AppCompatImageView featuredImageIV;
    @BindView(R.id.title_walkthrough) AppCompatTextView titleTV;
    @BindView(R.id.description_walkthrough) AppCompatTextView descriptionTV;

    @Override protected int getLayoutResId() {
        return R.layout.fragment_walkthrough;
    }

    @Override protected void initViews(View view) {
        // Without arguments, as when the fragment is made with the plain constructor, the views
        // keep the content the layout gives them.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            int imageRes = getArguments().getInt("image");
            String title = getArguments().getString("title");
            String description = getArguments().getString("description");
            featuredImageIV.setImageResource(imageRes);
            titleTV.setText(title);
            descriptionTV.setText(description);
            presenter.getThemeResId();

        }
    }

    @Override protected void initData() {

    }


    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment {@link WalkThroughFragment}.
     */
    public static WalkThroughFragment newInstance(int imageRes, String title, String description, int position) {
        // The values go into a Bundle because arguments survive when the system recreates the
        // fragment; constructor parameters would not.
        WalkThroughFragment f = new WalkThroughFragment();
        Bundle args = new Bundle();
        args.putInt("image", imageRes);
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }


}
