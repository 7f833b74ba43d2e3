package ai.tangerine.jido.datamanager.context;

/**
 * Marker interface for objects that hold a {@link android.content.Context}.
 */
public interface ContextAware {
}
