/*
 * Adapts an array to a spinner whose count leaves out the last entry, and styles the
 * closed-spinner view so position 3 is drawn in the hint colour.
 */
package ai.tangerine.jido.screens.profileEdit;

import ai.tangerine.jido.lite.R;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class HintSpinnerAdapter extends ArrayAdapter<Object> {
  private Context context;

  public HintSpinnerAdapter(Context context, int resource, Object[] objects) {
    super(context, resource, objects);
    this.context = context;
  }

  // The last entry is left out of the list
  @Override
  public int getCount() {
    // With four objects the count is 3, so positions 0 to 2 are listed; an empty array stays at 0
    // instead of going to -1.
    int count = super.getCount();
    return count > 0 ? count - 1 : 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View view = super.getView(position, convertView, parent);
    // Only the left padding is cleared; top, right and bottom keep what the layout gave them.
    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());


    AppCompatTextView tv = (AppCompatTextView) view;
    // Both branches reset the text appearance, but only position 3 gets the hint colour and only
    // the other positions reset alpha to fully opaque.
    if (position != 3) {
      tv.setTextAppearance(context, R.style.TextRobotoMediumWithoutPadding);
      tv.setAlpha(1f);

    }else {
      tv.setTextAppearance(context, R.style.TextRobotoMediumWithoutPadding);
      tv.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.colorHint));
    }
    return tv;

  }
}
