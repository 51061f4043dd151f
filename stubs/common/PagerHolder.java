// Stands in for ViewPager2's accessibility provider, which holds the pager whose page-forward
// action core.MultiTypeHolder runs. Nothing in the app creates one.
package common;

public class PagerHolder {
    public Object pager;

    public PagerHolder(Object pager) {
        this.pager = pager;
    }
}
