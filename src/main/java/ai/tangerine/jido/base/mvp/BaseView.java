package ai.tangerine.jido.base.mvp;

/**
 * Marker interface for views handled by a presenter.
 */
public interface BaseView {
}
