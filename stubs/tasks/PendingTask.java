// Stands in for the unidentified library task whose completion handler DispatchFunction kind 9
// is (`{ task.finish() }`); no app code creates that role. Only the called member.
package tasks;

public interface PendingTask {
    void finish();
}
