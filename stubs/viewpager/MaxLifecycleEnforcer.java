// Stands in for viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (package-private
// there), reached only by PageChangeDispatcher index 1, a role no app code creates.
package viewpager;

public interface MaxLifecycleEnforcer {
    void updateFragmentMaxLifecycle(boolean dataSetChanged);
}
