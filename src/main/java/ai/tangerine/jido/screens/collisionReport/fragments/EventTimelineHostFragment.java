/*
 * Plain fragment that inflates the event timeline layout without attaching it to the container; it
 * binds no views and has no presenter.
 */
package ai.tangerine.jido.screens.collisionReport.fragments;

import ai.tangerine.jido.lite.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EventTimelineHostFragment extends Fragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_event_timeline, container, false);
  }
}
