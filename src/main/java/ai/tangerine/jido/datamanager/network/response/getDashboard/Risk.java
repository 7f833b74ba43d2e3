package ai.tangerine.jido.datamanager.network.response.getDashboard;

/**
 * One risk band of score_details.risk_scores. Callers read no field.
 */
public class Risk {
}
