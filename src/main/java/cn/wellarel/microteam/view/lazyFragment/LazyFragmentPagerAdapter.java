package cn.wellarel.microteam.view.lazyFragment;

/**
 * Holder of the Laziable mark.
 */
public class LazyFragmentPagerAdapter {

    /**
     * Marks a page fragment that a lazy pager adapter may create only when its page is shown.
     */
    public interface Laziable {
    }
}
