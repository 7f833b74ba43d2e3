package ai.tangerine.jido.uiutil.viewpagerindicator;

/**
 * Positions run from zero to the page count minus one.
 */
public interface IconProvider {
    /**
     * Returns the icon resource for a given position in the ViewPager
     *
     * @param position the position of the page in the ViewPager
     * @return the icon resource for that position
     */
    int getIconRes(int position);
}
