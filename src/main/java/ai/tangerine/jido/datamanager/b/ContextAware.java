package ai.tangerine.jido.datamanager.b;

/**
 * Marker interface for objects that hold a {@link android.content.Context}.
 */
public interface ContextAware {
}
