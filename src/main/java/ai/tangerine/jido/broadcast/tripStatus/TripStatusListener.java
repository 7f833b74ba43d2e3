package ai.tangerine.jido.broadcast.tripStatus;

/**
 * trip status listener
 */
public interface TripStatusListener {
}
