// Stands in for Material's own package access: SwipeDismissBehavior's accessibility dismiss action
// (merged into core.MultiTypeHolder kind 7) reads its package-private swipe direction.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
