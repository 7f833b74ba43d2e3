/*
 * Runs a three-page introduction. A ViewPager is filled by an inner FragmentStatePagerAdapter that
 * creates one WalkThroughFragment per page, and a TabPageIndicator follows the pager. A page
 * listener restyles the single link below the pager: it reads skip on the first two pages and
 * get-started on the last. Tapping that link on any page asks the injected presenter to record
 * that the walkthrough is done, opens WelcomeActivity and finishes this activity. initData uses
 * the bound views, so they must be bound before it is called.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.walkthrough.fragment.WalkThroughFragment;
import ai.tangerine.jido.screens.welcome.WelcomeActivity;
import ai.tangerine.jido.uiutil.viewpagerindicator.IconProvider;
import ai.tangerine.jido.uiutil.viewpagerindicator.TabPageIndicator;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

public class WalkThroughActivity extends BaseActivity implements WalkThroughView {

  /**
   * Indicator drawables by page index. getIconRes reads this array, so it needs one entry per
   * page, three to match getCount.
   */
  private final static int[] pageIcons =
          {R.drawable.indicator_normal, R.drawable.indicator_normal, R.drawable.indicator_end};
  private final static int[] selectedIcons =
          {R.drawable.indicator_normal, R.drawable.indicator_normal, R.drawable.indicator_end};
  private final static int[] unselectedIcons =
          {R.drawable.indicator_normal, R.drawable.indicator_normal, R.drawable.indicator_end};

  /**
   * Set by WalkThroughActivityMembersInjector, not by this class. It is null until injection, and
   * both OnClickSkip and getPresenter rely on it.
   */
  WalkThroughPresenter presenter;

  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindView(R.id.indicator) TabPageIndicator indicator;
  @BindView(R.id.skip) AppCompatTextView navigationLinkTV;


  @Override protected int getLayoutResId() {
    return R.layout.activity_walkthrough;
  }

  @Override protected void initViews() {

  }

  /**
   * The link text is set here because the listener is added afterwards and reacts only to later
   * page changes. Without this, page 0 would show whatever text the layout gives the link.
   */
  @Override protected void initData() {
    setupViewPager();
    navigationLinkTV.setText(R.string.skip);
    setupPageListener();

  }

  @Override protected Presenter getPresenter() {
    return presenter;
  }

  /**
   * Bound to the skip view by WalkThroughActivity_ViewBinding. The same link acts as get-started
   * on the last page, so both paths mark the walkthrough done before leaving.
   */
  @OnClick(R.id.skip)
  public void OnClickSkip() {
    presenter.markWalkThroughDone();
    startActivity(new Intent(this.getApplicationContext(), WelcomeActivity.class));
    // Finishing removes this activity from the back stack, so Back from WelcomeActivity does not
    // return to the walkthrough.
    finish();
  }

  public void setupViewPager() {
    WalkThroughPagerAdapter mWalkthroughPagerAdapter =
            new WalkThroughPagerAdapter(getSupportFragmentManager());
    viewPager.setAdapter(mWalkthroughPagerAdapter);
    // The indicator is attached only after the pager has its adapter, so it sees a pager that
    // already holds the pages.
    indicator.setViewPager(viewPager);
  }

  public void setupPageListener() {

    ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
      // Page 2 is the last page: the skip link turns into "get started".
      @Override public void onPageSelected(int i) {
        // Index 2 equals getCount() - 1, so changing the page count means changing this literal
        // too.
        if (i == 2) {
          navigationLinkTV.setText(R.string.get_started);
          navigationLinkTV.setTextColor(getResources().getColor(R.color.colorAccent));
          navigationLinkTV.setTypeface(null, Typeface.BOLD);
        } else {
          navigationLinkTV.setText(R.string.skip);
          navigationLinkTV.setTextColor(getResources().getColor(R.color.textColorSecondary));
          navigationLinkTV.setTypeface(null, Typeface.NORMAL);
        }
      }

      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    };

    viewPager.addOnPageChangeListener(mPageListener);

  }

  /**
   * FragmentStatePagerAdapter may destroy off-screen fragments and recreate them through getItem.
   * Each page's content therefore travels in the fragment's arguments, not in adapter state.
   */
  private class WalkThroughPagerAdapter extends FragmentStatePagerAdapter
          implements IconProvider {

    WalkThroughPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * Positions 0 to 2 each give a fragment with its own image, title and description. Any other
     * position gives null; the pager only asks for positions below getCount, which is 3.
     */
    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return WalkThroughFragment.newInstance(R.drawable.features,
                  getResources().getString(R.string.title_walkthrough_1),
                  getResources().getString(R.string.description_walkthrough_1), position);
        case 1:
          return WalkThroughFragment.newInstance(R.drawable.new_learning,
                  getResources().getString(R.string.title_walkthrough_2),
                  getResources().getString(R.string.description_walkthrough_2), position);
        case 2:
          return WalkThroughFragment.newInstance(R.drawable.updates,
                  getResources().getString(R.string.title_walkthrough_3),
                  getResources().getString(R.string.description_walkthrough_3), position);
        default:
          return null;
      }

    }

    /**
     * i must be 0 to 2, or the array lookup throws ArrayIndexOutOfBoundsException.
     */
    @Override public int getIconRes(int i) {
      return pageIcons[i];
    }

    @Override public int getCount() {
      return 3;
    }
  }
}
