/*
 * Callback that receives the part row a user picked, as its ScoreStats.
 */
package ai.tangerine.jido.obd.screens.dashboard.fragments.diagnostics;

import ai.tangerine.jido.model.ScoreStats;

public interface PartSelectionListener {
    void onPartSelected(ScoreStats scoreStats);
}
