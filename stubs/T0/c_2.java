// Stands in for viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (package-private
// there), reached only by PageChangeDispatcher index 1, a role no app code creates.
// b = updateFragmentMaxLifecycle(dataSetChanged).
package T0;

public interface c_2 {
    void b(boolean dataSetChanged);
}
